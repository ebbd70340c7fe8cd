/*
 * Robolectric tests of the drawing entry points. Two buttons on the main screen's draw tab start
 * PaintActivity2 and DrawingsActivity. DrawingsActivity shows an empty layout when the drawings
 * table is empty. Once a row is added, the list shows a leading add item followed by the drawing's
 * title, date and picture. The database is cleared before and after so the test starts and ends
 * with no drawings.
 */
package com.module.paint.ui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.baseproject.MainActivity
import com.ll.module_draw.draw.idle
import com.ll.module_draw.draw.waitUntil
import com.module.paint.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawingsActivityTest {

    /**
     * nextStartedActivity removes the intent it returns, so each call reports only the newest
     * start.
     */
    private fun Activity.opened() = shadowOf(this).nextStartedActivity.component!!.className

    @Test
    fun drawTabOpensBothScreensAndMyDrawingsListsTheSavedOnes() {
        // The idle lets the main screen finish the work it posted during setup before its buttons
        // are tapped.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        tap(main.findViewById<View>(R.id.iv1_ziyouhua))
        assertEquals(PaintActivity2::class.java.name, main.opened())
        tap(main.findViewById<View>(R.id.iv3_wodehuaben))
        assertEquals(DrawingsActivity::class.java.name, main.opened())

        clearDrawings()
        val activity = Robolectric.buildActivity(DrawingsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv)
        // The list loads from the database on another thread, so the test waits for the empty
        // layout.
        waitUntil("the empty layout") { activity.findViewById<View>(R.id.layout_empty).isShown }
        assertFalse(list.isShown)
        // This tap finds the add button with the window-wide lookup from the paint tests.
        tap(R.id.add)
        assertEquals(PaintActivity2::class.java.name, activity.opened())

        val picture = File(activity.filesDir, "cat.png")
        val red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        picture.outputStream().use { red.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // noon UTC: the same day in the time zones from -11 to +11
        runBlocking(Dispatchers.IO) { DrawingsDatabase.getInstance().dao.add(Drawings("cat", picture.path, 0, 1700049600000)) }
        // The item count is 2 because position 0 is the add item and position 1 is the drawing.
        waitUntil("the drawing") { list.isShown && list.adapter!!.itemCount == 2 }
        assertFalse(activity.findViewById<View>(R.id.layout_empty).isShown)
        assertEquals("cat", row(1).findViewById<TextView>(R.id.item_title).text)
        // The saved time is shown as year.month.day, with dots.
        assertEquals("2023.11.15", row(1).findViewById<TextView>(R.id.item_time).text)
        val image = row(1).findViewById<ImageView>(R.id.item_draw)
        waitUntil("the picture") { image.drawable != null }
        assertEquals(Color.RED, (image.drawable as BitmapDrawable).bitmap.getPixel(20, 20))
        // The add button in the leading item also starts the paint screen.
        tap(row(0).findViewById<View>(R.id.add))
        assertEquals(PaintActivity2::class.java.name, activity.opened())
        // Emptied again so the next test that uses the table starts with no drawings.
        clearDrawings()
    }
}
