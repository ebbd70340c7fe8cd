/*
 * Drives ColorPaintActivity on a five-region page. tapPage lands taps on regions, choose picks
 * palette colours, and the tool buttons fill, auto-colour, reset and save. Colours are read both
 * from ColorPaintView and from AppDatabase's region table. The table is queried off the main
 * thread through offMain. After each test the page's rows are deleted, so the next test starts
 * uncoloured.
 */
package com.ll.module_draw.activity

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.lib_base.utils.PhotoKit
import com.lansadex.lib_base.widget.TitleBar
import com.ll.module_draw.R
import com.ll.module_draw.ZuoPinDatabase
import com.ll.module_draw.ZuoPinEntity
import com.ll.module_draw.db.AppDatabase
import com.ll.module_draw.view.ColorPaintView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CompletableFuture

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ColorPaintActivityTest : PhotoKit {
    private val page = "svg/katong_1.svg" // five regions
    private val palette = listOf(0xFFF44336, 0xFFFF9800, 0xFFFFEB3B, 0xFF8BC34A, 0xFF4CAF50).map { it.toInt() }
    private val dao get() = AppDatabase.getInstance().regionDao

    /**
     * Runs block on a pool thread and waits for its result, so database work stays off the main
     * thread.
     */
    private fun <T> offMain(block: () -> T): T = CompletableFuture.supplyAsync(block).get()

    private fun stored() = offMain { dao.queryByImageId(page).associate { it.number to it.color } }

    private fun open() = Robolectric.buildActivity(ColorPaintActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ColorPaintActivity::class.java).putExtra("path", page).putExtra("pic", R.drawable.katong_1)
    ).setup()

    private fun ColorPaintActivity.click(id: Int) = findViewById<View>(id).performClick()

    private fun ColorPaintActivity.colors() = findViewById<ColorPaintView>(R.id.paintView).run { (0 until regionCount).map { getRegionColor(it) } }

    /** Taps (x, y) of the 100 x 100 page, scaled to fit and centred. */
    private fun ColorPaintActivity.tapPage(x: Float, y: Float) {
        val view = findViewById<ColorPaintView>(R.id.paintView)
        // The page is drawn at min(width, height)/100 per unit and centred. For example, a 320x400
        // view gives a scale of 3.2 and a vertical offset of 40.
        val scale = minOf(view.width, view.height) / 100f
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP,
            (view.width - 100 * scale) / 2 + x * scale, (view.height - 100 * scale) / 2 + y * scale, 0))
    }

    private fun ColorPaintActivity.choose(position: Int) =
        findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    @After
    fun clear() = offMain { dao.delete(*dao.queryByImageId(page).toTypedArray()) }

    @Test
    fun tapFillsRegionKeepsItAndReopeningBringsItBack() {
        val controller = open()
        val activity = controller.get()
        // Before any choice, a tap fills with palette[0]. The later tap at the same point replaces
        // that with palette[2].
        activity.tapPage(15f, 30f)
        activity.choose(2)
        activity.tapPage(50f, 30f)
        activity.tapPage(15f, 30f)
        assertEquals(listOf(palette[2], palette[2], 0, 0, 0), activity.colors())
        // Only coloured regions get rows, keyed by region number, with the colour stored as
        // #AARRGGBB text.
        idleUntil { stored() == mapOf(0 to "#FFFFEB3B", 1 to "#FFFFEB3B") }
        controller.pause().stop().destroy()

        val again = open().get()
        idleUntil { again.colors() == listOf(palette[2], palette[2], 0, 0, 0) }
    }

    @Test
    fun toolButtonsSaveAndBack() {
        val activity = open().get()
        activity.click(R.id.btnTip)
        assertEquals("还有5块区域未涂色", ShadowToast.getTextOfLatestToast())

        activity.tapPage(15f, 30f)
        activity.choose(1)
        activity.click(R.id.btnColorAll)
        // Colour-all fills only the regions still empty, so region 0 keeps palette[0].
        assertEquals(listOf(palette[0]) + List(4) { palette[1] }, activity.colors())
        idleUntil { stored().size == 5 }
        activity.click(R.id.btnColorAuto)
        // Auto colouring gives region n the colour palette[n] and overrides earlier fills.
        assertEquals(palette, activity.colors())
        idleUntil { stored()[4] == "#FF4CAF50" }
        activity.click(R.id.btnReset)
        assertEquals(listOf(0, 0, 0, 0, 0), activity.colors())
        idleUntil { stored().isEmpty() }

        val zuoPin = ZuoPinDatabase.getInstance().dao()
        activity.click(R.id.tv_save)
        var rows = emptyList<ZuoPinEntity>()
        // The rows are taken from the flow's first emission. Assigning them in the lambda lets the
        // assertions below use them.
        idleUntil { rows = offMain { runBlocking { zuoPin.flowAll().first() } }; rows.isNotEmpty() }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        assertEquals(R.drawable.katong_1, rows.single().pic)
        assertTrue(rows.single().path.startsWith("content://"))
        // The saved work is deleted here, because the After method removes only region rows.
        offMain { runBlocking { zuoPin.delete(rows) } }

        // The title bar's first child finishes the activity.
        activity.findViewById<TitleBar>(R.id.tb).getChildAt(0).performClick()
        assertTrue(activity.isFinishing)
    }
}
