/*
 * Robolectric tests of ColorPaintView. They check how touches on the 300 x 200 view map back to
 * SVG page coordinates and regions, and that a filled region draws in its colour. A tap at x = 50
 * + 15 × 2 = 80, y = 30 × 2 = 60 lands on page point (15, 30).
 */
package com.ll.module_draw.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ColorPaintViewTest {
    // katong_1.svg (100 x 100, five regions) is drawn twice as large, 50 px from the left.
    private val view = ColorPaintView(RuntimeEnvironment.getApplication(), null).apply {
        setSvg("svg/katong_1.svg")
        // Layout gives the view its size. The 200-px height over the 100-px page gives a scale of
        // 2, and (300 − 200) / 2 = 50 px of left offset centres the page.
        layout(0, 0, 300, 200)
    }

    /**
     * Only ACTION_UP is sent, so the view must report a region on the UP alone.
     */
    private fun tap(x: Float, y: Float) = view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))

    @Test
    fun tapReportsTheRegionUnderTheFingerOnTheScaledCentredPage() {
        val tapped = mutableListOf<Int>()
        view.setOnRegionClickListener { tapped.add(it) }
        tap(50 + 15 * 2f, 30 * 2f) // page (15, 30): region 0
        tap(50 + 74 * 2f, 75 * 2f) // page (74, 75): region 4
        tap(15 * 2f, 30 * 2f) // off the page
        tap(50 + 50 * 2f, 50 * 2f) // between regions
        // Taps off the page or between regions report nothing, so only regions 0 and 4 are
        // recorded.
        assertEquals(listOf(0, 4), tapped)
    }

    @Test
    fun filledRegionIsDrawnInItsColourAndBlankOnesWhite() {
        view.setRegionColor(0, Color.RED)
        fun pixel(x: Int, y: Int) = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)
            .also { view.draw(Canvas(it)) }.getPixel(x, y)
        // (80, 60) is page point (15, 30), which is region 0 and is now red. (198, 150) is page
        // point (74, 75), which is region 4 and has no colour yet, so it is white.
        assertEquals(Color.RED, pixel(80, 60))
        assertEquals(Color.WHITE, pixel(198, 150))
    }
}
