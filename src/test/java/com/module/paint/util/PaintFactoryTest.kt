/*
 * Checks that PaintFactory.createPaint maps each pen id from 0 to 13 to one view class, adds 25 to
 * the pen size for ids 2 to 4, and gives null for any other id.
 */
package com.module.paint.util

import android.graphics.Color
import com.module.paint.view.DrawView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PaintFactoryTest {

    @Test
    fun idsGiveTheirPensWithSizePlus25ForTwoToFourAndNullOutsideZeroToThirteen() {
        val context = RuntimeEnvironment.getApplication()
        val factory = PaintFactory.getInstance()
        // mPaintSize is private to DrawView, so reflection reads the size each view ended with.
        val size = DrawView::class.java.getDeclaredField("mPaintSize").apply { isAccessible = true }
        // The list index is the id: ids 5 to 12 all give BitmapDrawView and 13 gives the eraser.
        val pens = listOf("LineDrawView", "CrayonDrawView", "MaobiPenView", "NewDrawPenView", "ShuicaiPenView") +
            List(8) { "BitmapDrawView" } + "EraserDrawView"
        pens.forEachIndexed { id, pen ->
            val view = factory.createPaint(context, id, 50, 50, 10, Color.RED)
            assertEquals(pen, view.javaClass.simpleName)
            assertEquals(if (id in 2..4) 35 else 10, size.getInt(view))
        }
        assertNull(factory.createPaint(context, -1, 50, 50, 10, Color.RED))
        assertNull(factory.createPaint(context, 14, 50, 50, 10, Color.RED))
    }
}
