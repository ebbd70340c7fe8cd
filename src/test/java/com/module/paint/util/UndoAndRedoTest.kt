/*
 * Checks UndoAndRedo's history of Bitmap states: it keeps at most 20, reports the stroke count to
 * its listener, and a new state after an undo drops what could be redone.
 */
package com.module.paint.util

import android.graphics.Bitmap
import android.graphics.Color
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UndoAndRedoTest {

    /**
     * Each state is a 1x1 bitmap whose red channel holds n, so a state that is read back shows
     * which one it is.
     */
    private fun state(n: Int) = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).apply { setPixel(0, 0, Color.rgb(n, 0, 0)) }

    @Test
    fun historyKeepsTwentyStatesAndANewStrokeEndsRedo() {
        val history = UndoAndRedo()
        var times = -1
        history.setTimesChangeListener { times = it }
        // Steps undo or redo until it gives null, and lists the red values of the states passed.
        val walk = { step: () -> Bitmap? -> generateSequence { step()?.let { Color.red(it.getPixel(0, 0)) } }.toList() }
        history.addBitmap(state(0))
        assertEquals(-1, times) // the first state is where the drawing starts, no stroke
        assertFalse(history.canUndo())

        (1..25).forEach { history.addBitmap(state(it)) }
        assertEquals(25, times)
        // states 6 to 25 are kept, so undo stops at 6
        assertEquals((24 downTo 6).toList(), walk(history::undo))
        assertEquals(6, times)
        assertEquals((7..25).toList(), walk(history::redo))
        assertEquals(25, times)

        history.undo()
        history.addBitmap(state(30))
        // The undo brought the count to 24, and the new state brings it back to 25 in place of
        // state 25.
        assertEquals(25, times)
        assertFalse(history.canRedo())
        history.freeBitmaps()
        assertEquals(0, times)
        assertFalse(history.canUndo())
    }
}
