/*
 * Drives StickerView with synthetic touches on a 200x100 layout. A DOWN selects the topmost
 * sticker under the finger, and each MOVE drags that sticker by the finger's offset. The single
 * test runs in order, because each step depends on the selection and positions left by the one
 * before. It then checks constrained dragging, locking and removal.
 */
package com.lansadex.lib_base.widget.sticker

import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StickerViewTest {
    private val view = StickerView(RuntimeEnvironment.getApplication()).apply { layout(0, 0, 200, 100) }

    private fun touch(action: Int, x: Float, y: Float): Boolean {
        val event = MotionEvent.obtain(0, 0, action, x, y, 0)
        return view.onTouchEvent(event).also { event.recycle() }
    }

    private fun sticker(width: Int, height: Int) = DrawableSticker(GradientDrawable().apply { setSize(width, height) })

    @Test
    fun addedStickersAreCentredAndTouchSelectsAndDragsTopmost() {
        val big = sticker(400, 100)
        view.addSticker(big)
        // The 400x100 sticker shrinks to 100x25 and is centred: x from 50 to 150, y from 37.5 to
        // 62.5.
        assertEquals(RectF(50f, 37.5f, 150f, 62.5f), big.bounds)
        val small = sticker(20, 20)
        view.addSticker(small)

        touch(MotionEvent.ACTION_DOWN, 100f, 50f)
        touch(MotionEvent.ACTION_MOVE, 110f, 45f)
        // The small sticker was added last, so it is on top at (100, 50). Centred at 90..110 x
        // 40..60, it moves by (+10, -5).
        assertEquals(RectF(100f, 35f, 120f, 55f), small.bounds)
        assertEquals(50f, big.x)

        touch(MotionEvent.ACTION_DOWN, 60f, 50f)
        touch(MotionEvent.ACTION_MOVE, 40f, 50f)
        assertEquals(30f, big.x)
        view.isConstrained = true
        touch(MotionEvent.ACTION_MOVE, -500f, 500f)
        // Once constrained, the drag is clamped inside the 200x100 view: the left edge stops at 0
        // and the bottom at 100.
        assertEquals(RectF(0f, 75f, 100f, 100f), big.bounds)

        // No sticker lies under (190, 5), so the touch is not consumed.
        assertFalse(touch(MotionEvent.ACTION_DOWN, 190f, 5f))
        view.isLocked = true
        assertFalse(touch(MotionEvent.ACTION_DOWN, 10f, 90f))
        view.isLocked = false
        view.removeAllStickers()
        assertFalse(touch(MotionEvent.ACTION_DOWN, 10f, 90f))
    }
}
