/*
 * A Robolectric test of DrawLayerManager. The order of layerData's list must always match the
 * order of the child views in the parent FrameLayout after swaps, moves, removals and visibility
 * changes. Indexes out of range are ignored. The test also checks that a layer given a new pen
 * with updateCurrentLayer still reports strokes to the draw listener.
 */
package com.module.paint.ui

import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DrawLayerManagerTest {

    @Test
    fun swapMoveRemoveAndVisibilityKeepTheListAndTheViewsInStep() {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // init attaches the parent before any layer is added, and the layout size gives new layers
        // their size.
        val manager = DrawLayerManager().apply { init(parent); mLayoutWidth = 10; mLayoutHeight = 10 }
        // Each addNewLayer returns the layer's draw view, which the checks compare against the
        // list and the parent's children.
        val (a, b, c, d) = List(4) { manager.addNewLayer(0, 12, Color.BLACK) }
        val inStep = { expected: List<View> ->
            assertEquals(expected, manager.layerData.value.map { it.drawView })
            assertEquals(expected, (0 until parent.childCount).map { parent.getChildAt(it) })
        }

        // Swapping 1 and 3 in a, b, c, d gives a, d, c, b.
        manager.swapLayers(1, 3)
        inStep(listOf(a, d, c, b))
        manager.swapLayers(2, 0)
        inStep(listOf(c, d, a, b))
        // Index 4 and index −1 are out of range, so both calls change nothing.
        manager.swapLayers(0, 4)
        manager.moveLayer(-1, 2)
        inStep(listOf(c, d, a, b))
        // Moving index 0 to index 2 takes c out of c, d, a, b and inserts it after a, giving d, a,
        // c, b.
        manager.moveLayer(0, 2)
        inStep(listOf(d, a, c, b))
        // Moving index 3 to index 0 brings b to the front: b, d, a, c.
        manager.moveLayer(3, 0)
        inStep(listOf(b, d, a, c))

        // This drops d, giving b, a, c. Index 7 is ignored.
        manager.removeLayer(1)
        manager.removeLayer(7)
        inStep(listOf(b, a, c))
        manager.removeLayer(manager.layerData.value[2])
        inStep(listOf(b, a))

        val (first, before) = manager.layerData.value.let { it[0] to it }
        // Hiding sets the view to GONE and publishes a new list value, so observers of layerData
        // see the change.
        manager.changeLayerVisibility(first)
        assertEquals(View.GONE, b.visibility)
        assertFalse(manager.layerData.value[0].visible)
        assertNotEquals(before, manager.layerData.value) // observers are told
        manager.changeLayerVisibility(manager.layerData.value[0])
        assertEquals(View.VISIBLE, b.visibility)
        assertTrue(manager.layerData.value[0].visible)

        // a layer given another pen still reports its strokes
        var draws = 0
        manager.setDrawListener { draws++ }
        manager.selectLayer(manager.layerData.value[0])
        // updateCurrentLayer returns the view that now takes touches. One DOWN and UP on it must
        // count as exactly one draw.
        val pen = manager.updateCurrentLayer(1, 12, Color.BLACK)
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { pen.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 5f, 5f, 0)) }
        assertEquals(1, draws)
    }
}
