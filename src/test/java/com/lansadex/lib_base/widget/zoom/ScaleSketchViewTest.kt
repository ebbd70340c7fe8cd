/*
 * Draws strokes on a 100x100 ScaleSketchView with synthetic touches. It reads the result back
 * through drawToBitmap and finds the rows that hold pure blue. stroke sends DOWN, MOVE and UP
 * along one row, from x 10 to x 90, and returns what onTouchEvent answered for each event.
 */
package com.lansadex.lib_base.widget.zoom

import android.graphics.Color
import android.view.MotionEvent
import androidx.core.view.drawToBitmap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScaleSketchViewTest {
    private val board = ScaleSketchView(RuntimeEnvironment.getApplication()).apply {
        layout(0, 0, 100, 100)
        setPaintColor(Color.BLUE)
    }

    private fun stroke(y: Float) = listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 50f, MotionEvent.ACTION_UP to 90f)
        .map { (action, x) -> MotionEvent.obtain(0, 0, action, x, y, 0).let { board.onTouchEvent(it).also { _ -> it.recycle() } } }

    /** The rows that hold blue. */
    private fun blueRows() = board.drawToBitmap().let { b -> (0 until 100).filter { y -> (0 until 100).any { b.getPixel(it, y) == Color.BLUE } } }

    @Test
    fun lockedBoardTakesNoTouchAndEraserClearsOnlyItsPath() {
        board.setIsLock(true)
        // While the board is locked, all three events are refused and nothing is drawn.
        assertEquals(listOf(false, false, false), stroke(50f))
        assertEquals(emptyList<Int>(), blueRows())

        board.setIsLock(false)
        stroke(20f)
        stroke(50f)
        board.setMode(PointPath.PathMode.ERASER)
        board.setPaintWidth(20)
        stroke(50f)
        // The 20-wide eraser along row 50 wipes out that stroke and leaves only the one drawn at
        // row 20.
        assertTrue(blueRows().isNotEmpty() && blueRows().all { it < 30 })
        board.clear()
        // clear also removes what the eraser left, so no blue row remains.
        assertEquals(emptyList<Int>(), blueRows())
    }
}
