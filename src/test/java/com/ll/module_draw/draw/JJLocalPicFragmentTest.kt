/*
 * Robolectric tests of the works screen, which lists the PNGs in the works folder as a grid. Files
 * are written into the folder with writePng, and the activity is paused and resumed so it lists
 * the folder again. Results are read back through the grid's view holders, the adapter's data, and
 * the fragment's private mUrls list, which is reached by reflection. A tap on a picture starts the
 * doodle screen on that file, and a long press deletes the file after a confirm dialog. A failed
 * delete must leave the adapter data and mUrls unchanged.
 */
package com.ll.module_draw.draw

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.hzw.doodle.DoodleParams
import com.ll.module_draw.R
import com.ll.module_draw.activity.LocalPicAdapter
import com.ll.module_draw.util.FileUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.text.SimpleDateFormat

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class JJLocalPicFragmentTest {
    /**
     * A getter, so the path is read from FileUtil.getLinmoPath() each time it is used. This is the
     * same folder the screen lists.
     */
    private val folder get() = File(FileUtil.getLinmoPath())

    /**
     * The !! throws when the item at that position has not been laid out yet.
     */
    private fun RecyclerView.picture(position: Int): ImageView =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.iv)

    @Test
    fun myWorksListsTheFolderOpensDoodleOnTapAndDeletesOnLongPress() {
        // The test expects an empty folder here, so the empty view shows and the grid is hidden.
        val works = Robolectric.buildActivity(LocalZuoPinActivity::class.java).setup()
        val grid = works.get().findViewById<RecyclerView>(R.id.rv)
        assertTrue(works.get().findViewById<View>(R.id.empty).isShown)
        assertFalse(grid.isShown)

        writePng(File(folder, "a.png"), Color.RED)
        // The file was written while the screen was running, so a pause and resume makes the
        // screen list the folder again.
        works.pause().resume()
        idle()
        assertTrue(grid.isShown)
        assertEquals(5, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals("a.png", grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.name).text.toString())
        // The thumbnail loads on other threads, so the main looper is idled until it has a
        // drawable.
        waitUntil { grid.picture(0).drawable != null }

        grid.picture(0).performClick()
        // nextStartedActivity removes the intent it returns, so the later assertNull sees only
        // what the long press started.
        val doodle = shadowOf(works.get()).nextStartedActivity
        assertEquals(MyDoodleActivity::class.java.name, doodle.component!!.className)
        assertEquals(File(folder, "a.png").path, doodle.getParcelableExtra<DoodleParams>("key_doodle_params")!!.mImagePath)

        longPress(grid.picture(0))
        // A long press must not also count as the tap that opens the doodle screen.
        assertNull(shadowOf(works.get()).nextStartedActivity)
        assertEquals("是否删除？", confirm())
        assertFalse(File(folder, "a.png").exists())
        assertEquals(0, grid.adapter!!.itemCount)
    }

    @Test
    fun groupsByMonthAndDayNewestFirstAndDeleteKeepsBothListsInStep() {
        // The pattern uses the default time zone, so the day labels worked out from these times
        // stay as written.
        val at = SimpleDateFormat("yyyy-MM-dd HH:mm")
        // old.png is a year older than mid.png but has the same month and day. Both land in group
        // "03-05", and they are ordered newest first by last-modified time.
        writePng(File(folder, "old.png"), Color.RED, at.parse("2023-03-05 09:00")!!.time)
        writePng(File(folder, "new.png"), Color.RED, at.parse("2024-03-06 09:00")!!.time)
        writePng(File(folder, "mid.png"), Color.RED, at.parse("2024-03-05 20:00")!!.time)
        val works = Robolectric.buildActivity(LocalZuoPinActivity::class.java).setup().get()
        val grid = works.findViewById<RecyclerView>(R.id.rv)
        val adapter = grid.adapter as LocalPicAdapter
        val fragment = works.supportFragmentManager.findFragmentById(R.id.f1)!!
        // The reference is kept, so the later checks only pass if the fragment updates this same
        // list object.
        val urls = JJLocalPicFragment::class.java.getDeclaredField("mUrls").apply { isAccessible = true }.get(fragment) as List<*>
        assertEquals(listOf("new.png" to "03-06", "mid.png" to "03-05", "old.png" to "03-05"), adapter.data.map { it.name to it.group })
        // Each day starts a row of its own, and a day's last work keeps the size of one cell.
        val items = (0..2).map { grid.findViewHolderForAdapterPosition(it)!!.itemView }
        // The first two items share a left edge, so the change of day starts a new row.
        assertEquals(items[0].left, items[1].left)
        assertEquals(List(3) { items[1].width }, items.map { it.width })

        // Position 1 is mid.png. After the delete, the list is new.png, old.png.
        longPress(grid.picture(1))
        confirm()
        assertEquals(listOf("new.png", "old.png"), adapter.data.map { it.name })
        assertEquals(listOf("new.png", "old.png"), urls)

        // The file is removed behind the screen's back, so the next long press on position 1
        // (old.png) fails to delete. The screen then shows a toast and changes neither list.
        File(folder, "old.png").delete()
        idle()
        longPress(grid.picture(1))
        confirm()
        assertEquals("删除失败", latestToast())
        assertEquals(listOf("new.png", "old.png"), adapter.data.map { it.name })
        assertEquals(listOf("new.png", "old.png"), urls)
    }
}
