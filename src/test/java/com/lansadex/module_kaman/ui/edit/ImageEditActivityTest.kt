/*
 * Tests ImageEditActivity opened the way the app opens it. start is called on a host activity, and
 * the intent it started is used to build the edit activity, so the LvJing mode arrives as a real
 * extra. filter taps a named filter and waits for the shown image to match. saves taps save and
 * expects exactly one new gallery entry.
 */
package com.lansadex.module_kaman.ui.edit

import androidx.appcompat.app.AppCompatActivity
import com.lansadex.lib_base.utils.PhotoKit
import com.lansadex.module_kaman.R
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageEditActivityTest : PhotoKit {
    private lateinit var activity: ImageEditActivity

    @Before
    fun start() {
        galleryReady()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ImageEditActivity.start(host, PTuMode.LvJing)
        activity = Robolectric.buildActivity(ImageEditActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    private fun filter(name: String, look: String) {
        tap(activity, name)
        idleUntil { shown(activity, R.id.iv) == look }
    }

    private fun saves(expected: String) {
        val saved = gallery()
        // Clears earlier toasts, so the toast from a previous save cannot end the wait below too
        // early.
        ShadowToast.reset()
        tap(activity, "保存")
        idleUntil { ShadowToast.getTextOfLatestToast() == "已保存到相册" }
        assertEquals(listOf(expected), saved().map { look(it) })
    }

    @Test
    fun tappedFilterAppliesAndSaves() {
        assertNotNull(find(activity.window.decorView, "滤镜"))
        pick(picture("edit", 40, 20))
        filter("反色", "40x20 CMYB")
        saves("40x20 CMYB")
        // Filters replace each other; a new pick starts plain.
        filter("黑白", "40x20 KWKW")
        tap(activity, "选择图片")
        pick(picture("blue", 40, 20, "BBBB"))
        saves("40x20 BBBB")
    }
}
