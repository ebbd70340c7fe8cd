/*
 * Tests CropActivity with 320x160 pictures in a view as wide as the picture. View x maps one to
 * one onto picture pixels, and y does too apart from a vertical offset. drag sends a complete
 * DOWN, MOVE, UP gesture. cropped reads the current crop through getCroppedBitmap.
 */
package com.lansadex.module_kaman.ui

import android.view.MotionEvent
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
class CropActivityTest : PhotoKit {
    private lateinit var activity: CropActivity
    private val cropView get() = activity.findViewById<CropView>(R.id.crop_view)

    @Before
    fun start() {
        galleryReady()
        activity = Robolectric.buildActivity(CropActivity::class.java).setup().get()
    }

    /** Pictures are 320x160, as wide as the view (1:1); y from the picture's top. */
    private fun drag(x: Float, y: Float, toX: Float, toY: Float) {
        // The picture is centred vertically. For example, a view 400 tall puts the picture's top
        // at 120. drag adds this offset, so callers pass picture coordinates.
        val top = (cropView.height - 160) / 2f
        cropView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y + top, 0))
        cropView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, toX, toY + top, 0))
        cropView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, toY + top, 0))
    }

    private fun cropped() = look(cropView.getCroppedBitmap()!!)

    @Test
    fun dragsACornerAndSavesThePart() {
        val saved = gallery()
        pick(picture("crop", 320, 160))
        // The rectangle starts at 80..240 x 40..120; its top-left corner goes to the middle.
        drag(80f, 40f, 160f, 80f)
        tap(activity, "保存")
        idleUntil { ShadowToast.getTextOfLatestToast() == "已保存到相册" }
        assertEquals(listOf("80x40 YYYY"), saved().map { look(it) })
    }

    @Test
    fun rectangleStaysInsideThePicture() {
        tap(activity, "保存")
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast())
        pick(picture("crop", 320, 160))
        // The starting rectangle covers the middle half in each direction: 160x80 from (80, 40),
        // which holds a part of every quarter.
        assertEquals("160x80 RGBY", cropped())
        drag(160f, 80f, 5000f, 5000f)
        // Grabbing the centre moves the whole rectangle, and it stops at the bottom-right quarter,
        // 160..320 x 80..160.
        assertEquals("160x80 YYYY", cropped())
        drag(160f, 80f, -5000f, -5000f)
        // Now (160, 80) is the rectangle's top-left corner, so this drag grows the rectangle out
        // to the picture's edges.
        assertEquals("320x160 RGBY", cropped())
        // Shrinking past the opposite corner stops at 24 dp.
        drag(320f, 160f, -5000f, -5000f)
        assertEquals("24x24 RRRR", cropped())
        tap(activity, "选择图片")
        pick(picture("green", 320, 160, "GGGG"))
        // A new pick puts the rectangle back in the middle.
        assertEquals("160x80 GGGG", cropped())
    }
}
