/*
 * Tests PintuActivity, which stacks the picked pictures vertically into one image of a common
 * width and saves it. One test checks the stacking and the saved output. The other checks the
 * two-picture minimum, the guard on saving before a collage exists, and the cap on width.
 */
package com.lansadex.module_kaman.ui

import com.lansadex.lib_base.utils.PhotoKit
import com.lansadex.module_kaman.R
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PintuActivityTest : PhotoKit {
    private lateinit var activity: PintuActivity

    @Before
    fun start() {
        galleryReady()
        activity = Robolectric.buildActivity(PintuActivity::class.java).setup().get()
    }

    @Test
    fun joinsPicturesOneUnderAnotherAndSaves() {
        val saved = gallery()
        assertEquals(9, pick(picture("red", 100, 100, "RRRR"), picture("green", 50, 50, "GGGG")).maxSelectNum)
        // One width, the narrowest: red shrinks to 50x50 and stays on top.
        assertEquals("50x100 RRGG", shown(activity, R.id.iv))
        tap(activity, "保存")
        idleUntil { ShadowToast.getTextOfLatestToast() == "已保存到相册" }
        assertEquals(listOf("50x100 RRGG"), saved().map { look(it) })
    }

    @Test
    fun collageWidthIsCappedAtTheScreenAndNeedsTwoPictures() {
        pick(picture("one", 400, 200))
        // A single pick is refused, so no collage exists and saving asks for a picture first.
        assertEquals("请至少选择2张图片", ShadowToast.getTextOfLatestToast())
        tap(activity, "保存")
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast())
        tap(activity, "选择图片")
        pick(picture("wide", 1000, 500, "RRRR"), picture("square", 800, 800, "GGGG"))
        assertEquals(320, activity.resources.displayMetrics.widthPixels)
        // The 320-pixel screen caps the width. 1000x500 becomes 320x160 and 800x800 becomes
        // 320x320, so the stack is 320x480.
        assertEquals("320x480 RRGG", shown(activity, R.id.iv))
    }
}
