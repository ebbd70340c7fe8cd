/*
 * Helpers and Robolectric tests for PaintActivity2. The tests cover pen kinds, pen size, colour,
 * undo and redo with a stroke count in the title, the layer popup, the layer menu, and the title
 * menu's clear, new, save and export. Views are looked up across all window views, topmost first,
 * so a popup or dialog wins over the activity. Pixels are read from the current layer's bitmap,
 * from a chosen layer's bitmap, or from the whole canvas drawn to a bitmap. Strokes are horizontal
 * lines that cross x = 100.
 */
package com.module.paint.ui

import android.content.ContentUris
import android.graphics.*
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.provider.MediaStore.Images.Media
import android.view.*
import android.widget.*
import androidx.core.view.drawToBitmap
import androidx.recyclerview.widget.RecyclerView
import com.kongzue.dialogx.R.id.box_root
import com.kongzue.dialogx.R.id.btn_selectPositive
import com.kongzue.dialogx.R.id.txt_input
import com.ll.module_draw.draw.idle
import com.ll.module_draw.draw.waitUntil
import com.module.paint.R
import com.module.paint.view.DrawView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

// Steps the paint tests share; views are looked for in the activity and in popup windows.

private fun search(view: View, id: Int): View? = if (view.id == id && view.isShown) view
else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { search(group.getChildAt(it), id) } }

/**
 * The window views are reversed so the newest window is searched first. search returns only shown
 * views, and firstNotNullOf throws when no window holds a match.
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> shown(id: Int) = WindowManagerGlobal.getInstance().windowViews.reversed().firstNotNullOf { search(it, id) } as T

/**
 * Idles after the click so the dialogs and updates it posts have happened before the next step.
 */
fun tap(view: View) = view.performClick().also { idle() }

fun tap(id: Int) = tap(shown<View>(id))

/**
 * This uses the RecyclerView with id rv in the topmost window that shows one, so it reads from
 * whichever popup or list is open.
 */
fun row(position: Int): View = shown<RecyclerView>(R.id.rv).findViewHolderForAdapterPosition(position)!!.itemView

/**
 * The down time is 0 and each point adds 16 ms. The last point is UP, so three equal points make a
 * DOWN, a MOVE and an UP on one spot. A single point sends only DOWN.
 */
fun swipe(view: View, vararg points: Pair<Float, Float>) {
    points.forEachIndexed { i, (x, y) ->
        val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i == points.lastIndex) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
        view.dispatchTouchEvent(MotionEvent.obtain(0, i * 16L, action, x, y, 0))
    }
    idle()
}

/** Room wants its database off the main thread. */
fun clearDrawings() = runBlocking(Dispatchers.IO) { DrawingsDatabase.getInstance().clearAllTables() }

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaintActivity2Test {

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh activity with one layer.
     */
    private val activity = Robolectric.buildActivity(PaintActivity2::class.java).setup().get().also { idle() }
    private val canvas get() = activity.findViewById<ViewGroup>(R.id.canvas_layout)
    /**
     * The title text is the title bar's second child. It holds the stroke count.
     */
    private val title get() = (activity.findViewById<ViewGroup>(R.id.title_bar).getChildAt(1) as TextView).text.toString()

    /**
     * The finger goes down at x = 40, moves through 100 and 160, and lifts at 220. Every read is
     * made at x = 100.
     */
    private fun stroke(y: Float) = swipe(canvas, 40f to y, 100f to y, 160f to y, 220f to y)

    private fun layer(y: Int) = activity.mDrawView.getmBitmap().getPixel(100, y)
    private fun layer(index: Int, y: Int) = (canvas.getChildAt(index) as DrawView).getmBitmap().getPixel(100, y)
    private fun seen(y: Int) = canvas.drawToBitmap().getPixel(100, y)

    /**
     * This counts, in an 81-px column at x = 100 centred on y, the pixels at least half opaque.
     * For a pen of size 21 it gives about 21.
     */
    private fun thickness(y: Int) = (y - 40..y + 40).count { Color.alpha(activity.mDrawView.getmBitmap().getPixel(100, it)) >= 0x80 }

    /**
     * The w × h pixels are copied row by row into a list, so two areas compare equal only when
     * every pixel matches.
     */
    private fun Bitmap.area(x: Int, y: Int, w: Int, h: Int) = IntArray(w * h).also { getPixels(it, 0, w, x, y, w, h) }.toList()

    private fun closeDialog() = tap(box_root) // a tap on the dim mask

    /**
     * Back goes to the topmost window, which closes the popup in front.
     */
    private fun back() = WindowManagerGlobal.getInstance().windowViews.last().let { window ->
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { window.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        idle()
    }

    private fun choosePen(id: Int) {
        tap(R.id.iv1_pen)
        tap(row(id))
        closeDialog()
    }

    @Test
    fun eachPenDrawsItsOwnWayAndAnotherPenKeepsTheDrawing() {
        // The five strokes sit at y 20, 50, 80, 110 and 140, one for each of pens 0 to 4. The
        // stamps for pens 5 to 12 sit at x 0, 80, 160 and 240, in rows at y 170 and 250.
        val strokes = (0..4).map { 20f + 30 * it }
        val stamps = (0..7).map { 80f * (it % 4) to 170f + 80 * (it / 4) }
        strokes.forEachIndexed { id, y -> choosePen(id).also { stroke(y) } }
        stamps.forEachIndexed { i, (x, y) -> choosePen(5 + i).also { swipe(canvas, x to y, x to y, x to y) } }
        // looked at last: the first strokes outlive every change of pen
        val screen = canvas.drawToBitmap()
        // Each stroke area is 200 × 24 px, centred on its line.
        val strokeAreas = strokes.map { screen.area(30, it.toInt() - 12, 200, 24) }
        val stampAreas = stamps.map { (x, y) -> screen.area(x.toInt() + 1, y.toInt() + 1, 72, 72) }
        (strokeAreas + stampAreas).forEach { area -> assertTrue(area.any { it != Color.WHITE }) }
        // Equal pixel lists would merge in the set, so 5 and 8 distinct areas mean every pen draws
        // differently.
        assertEquals(5, strokeAreas.toSet().size)
        assertEquals(8, stampAreas.toSet().size)

        // After the eraser is chosen, a stroke over the pen-0 line leaves the current layer white
        // there.
        choosePen(0)
        tap(R.id.iv3_erasers)
        stroke(20f)
        assertEquals(Color.WHITE, layer(20))
    }

    @Test
    fun penSizeComesFromTheButtonsAndTheSeekBar() {
        tap(R.id.iv1_pen)
        tap(R.id.tv2_config)
        // Ten increases and one decrease are a net nine steps up, and the size text must then read
        // 21.
        repeat(10) { tap(R.id.increase) }
        tap(R.id.decrease)
        assertEquals("21", shown<TextView>(R.id.tv_pen_size).text)
        // This goes back to the pen list and picks pen 0, so the stroke uses the new size.
        tap(R.id.tv1_pen)
        tap(row(0))
        closeDialog()
        stroke(60f)
        assertEquals(21.0, thickness(60).toDouble(), 1.0)

        tap(R.id.iv1_pen)
        tap(R.id.tv2_config)
        val bar = shown<SeekBar>(R.id.pen_size_seek_bar)
        // The point is 30 % along the bar. The swipe is a down, a move and an up there.
        val x = bar.width * 0.3f
        swipe(bar, x to 1f, x + 1 to 1f, x + 2 to 1f)
        val size = shown<TextView>(R.id.tv_pen_size).text.toString().toInt()
        // The value must differ from 21, which proves the bar changed the size.
        assertNotEquals(21, size)
        closeDialog()
        stroke(200f)
        assertEquals(size.toDouble(), thickness(200).toDouble(), 1.0)
    }

    @Test
    fun colourDialogColoursTheCurrentLayer() {
        tap(R.id.iv2_color)
        val ring = shown<View>(R.id.colorPick)
        // The point is 6 px inside the ring's right edge, at half its height.
        val (x, y) = ring.width - 6f to ring.height / 2f // 3 o'clock on the ring: red
        swipe(ring, x to y, x + 1 to y, x + 2 to y)
        assertEquals(Color.RED, (shown<View>(R.id.pre).background as ColorDrawable).color)
        closeDialog()
        stroke(60f)
        assertEquals(Color.RED, layer(60))
    }

    @Test
    fun undoAndRedoWalkTheStrokesAndTheTitleCountsThem() {
        stroke(50f)
        stroke(100f)
        assertEquals("绘制2笔", title)
        tap(R.id.iv4_undo)
        assertEquals("绘制1笔", title)
        // The undone stroke leaves the layer transparent (0) at y 100 while the first stroke
        // stays.
        assertEquals(listOf(Color.BLACK, 0), listOf(layer(50), layer(100)))
        tap(R.id.iv5_redo)
        assertEquals("绘制2笔", title)
        assertEquals(Color.BLACK, layer(100))
    }

    /**
     * Each row reads as "number name", for example "1 图层1".
     */
    private fun rows() = (0 until shown<RecyclerView>(R.id.rv).adapter!!.itemCount).map {
        row(it).findViewById<TextView>(R.id.item_number).text.toString() + " " + row(it).findViewById<TextView>(R.id.item_name).text
    }

    private fun eye(position: Int) = row(position).findViewById<View>(R.id.item_visible)

    private fun layerMenu(position: Int, item: Int) {
        tap(row(position).findViewById<View>(R.id.item_menu))
        tap(item)
    }

    @Test
    fun layerPopupListsAddsSelectsAndHidesLayers() {
        stroke(60f)
        tap(R.id.iv4_layer)
        assertEquals(listOf("1 图层1"), rows())
        val preview = row(0).findViewById<ImageView>(R.id.item_preview).drawable as BitmapDrawable
        assertEquals(Color.BLACK, preview.bitmap.getPixel(100, 60))
        tap(R.id.add)
        assertEquals(listOf("1 图层1", "2 图层2"), rows())
        stroke(120f)
        assertEquals(Color.BLACK, layer(1, 120))
        // a tapped row's layer takes the tools: undo takes its stroke, a pen takes its place
        tap(row(0))
        back()
        tap(R.id.iv4_undo)
        assertEquals(listOf(Color.WHITE, Color.BLACK), listOf(seen(60), seen(120)))
        choosePen(0)
        stroke(180f)
        tap(R.id.iv4_layer)
        // The eye hides layer 2. Its icon drops to 0.3 alpha, and y 120 turns white on the canvas
        // while the stroke at y 180 on layer 1 stays.
        tap(eye(1))
        assertEquals(0.3f, eye(1).alpha)
        assertEquals(listOf(Color.WHITE, Color.BLACK), listOf(seen(120), seen(180)))
        tap(eye(1))
        assertEquals(Color.BLACK, seen(120))
    }

    @Test
    fun layerMenuSetsOpacityCopiesRenamesClearsAndDeletes() {
        stroke(60f)
        tap(R.id.iv4_layer)
        tap(row(0).findViewById<View>(R.id.item_menu))
        // Setting the progress runs the bar's listener. 50 gives "50%" and an alpha of 0.5 on the
        // layer's view.
        shown<SeekBar>(R.id.alpha_seek_bar).progress = 50
        assertEquals("50%", shown<TextView>(R.id.alpha_percent).text)
        assertEquals(0.5f, canvas.getChildAt(0).alpha)
        // The copy is added after the original with a suffix on its name, and it holds a copy of
        // the stroke at y 60.
        tap(R.id.tv1_copy)
        assertEquals(listOf("1 图层1", "2 图层1-副本"), rows())
        assertEquals(Color.BLACK, layer(1, 60))
        // the copy is a layer of its own, and the tools act on it
        back()
        // The stroke goes to the copy, layer 2, and the undo then takes it off the copy alone.
        stroke(120f)
        assertEquals(listOf(0, Color.BLACK), listOf(layer(0, 120), layer(1, 120)))
        tap(R.id.iv4_undo)
        assertEquals(listOf(Color.BLACK, 0), listOf(layer(0, 60), layer(1, 120)))

        tap(R.id.iv4_layer)
        layerMenu(1, R.id.tv2_rename)
        shown<EditText>(txt_input).setText("天空")
        tap(btn_selectPositive)
        assertEquals(listOf("1 图层1", "2 天空"), rows())
        // Clearing layer 1 empties its bitmap. The copy, now named 天空, keeps its stroke.
        layerMenu(0, R.id.tv3_clear)
        assertEquals(listOf(0, Color.BLACK), listOf(layer(0, 60), layer(1, 60)))
        tap(R.id.add)
        layerMenu(0, R.id.tv4_delete)
        // The new layer took the next name number, 3. Deleting the first layer renumbers the rows
        // but keeps the names, and the canvas is left with two children.
        assertEquals(listOf("1 天空", "2 图层3"), rows())
        assertEquals(2, canvas.childCount)
        tap(row(1)) // rows still select after a delete
        tap(row(0))
    }

    private fun menu(item: Int) {
        // The title bar's third child opens the menu.
        tap(activity.findViewById<ViewGroup>(R.id.title_bar).getChildAt(2))
        tap(item)
    }

    private fun name(name: String) {
        shown<EditText>(R.id.editTextText).setText(name)
        tap(R.id.save)
    }

    @Test
    fun menuClearsStartsNewSavesAndExportsUnderAName() {
        clearDrawings()
        // Reads the first value of the dao's flow on an IO thread, which is the rows stored at
        // that moment.
        val saved = { runBlocking(Dispatchers.IO) { DrawingsDatabase.getInstance().dao.flow().first() } }
        stroke(60f)
        menu(R.id.tv1_clear)
        // The confirm dialog's positive button has the id save. The clear resets the count to 0
        // and empties the layer.
        tap(R.id.save)
        assertEquals("绘制0笔", title)
        assertEquals(0, layer(60))
        stroke(60f)
        menu(R.id.tv2_new)
        tap(R.id.cancel) // 不保存
        assertEquals(0, layer(60))

        stroke(60f)
        menu(R.id.tv3_save)
        tap(R.id.save)
        // A blank name gives a toast and stores nothing.
        name(" ")
        assertEquals("请输入", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<Drawings>(), saved())
        name("cat")
        // Saving finishes on other threads, so the test waits for the success toast.
        waitUntil("the save") { ShadowToast.getTextOfLatestToast() == "保存成功" }
        val drawing = saved().single()
        assertEquals("cat", drawing.title)
        // The file lands in filesDir under the name followed by a dash.
        assertTrue(drawing.path.startsWith(activity.filesDir.path + "/cat-"))
        val picture = BitmapFactory.decodeFile(drawing.path)
        // Only the stroke is black, and the canvas is white elsewhere. After saving, the current
        // layer is empty again.
        assertEquals(listOf(Color.BLACK, Color.WHITE), listOf(picture.getPixel(100, 60), picture.getPixel(100, 120)))
        assertEquals(0, layer(60))
        clearDrawings()

        val resolver = shadowOf(activity.contentResolver)
        val png = ByteArrayOutputStream()
        // The test expects the export's MediaStore insert to land on id 1, whose output stream is
        // registered as png.
        resolver.setNextDatabaseIdForInserts(0)
        resolver.registerOutputStream(ContentUris.withAppendedId(Media.EXTERNAL_CONTENT_URI, 1), png)
        stroke(60f)
        var drawnOffMain = false // the picture is taken on the main thread
        // An extra child records whether any draw runs off the main thread while the export takes
        // the picture.
        canvas.addView(object : View(activity) { override fun onDraw(c: Canvas) { drawnOffMain = drawnOffMain || Looper.myLooper() != Looper.getMainLooper() } })
        menu(R.id.tv4_export)
        tap(R.id.save)
        name("")
        assertEquals("请输入", ShadowToast.getTextOfLatestToast())
        name("sky")
        waitUntil("the export") { ShadowToast.getTextOfLatestToast() == "导出成功" }
        assertFalse(drawnOffMain)
        // The display name is the entered name with .png added, and the stream decodes with the
        // stroke at (100, 60).
        assertEquals("sky.png", resolver.insertStatements.single().contentValues.getAsString(Media.DISPLAY_NAME))
        assertEquals(Color.BLACK, BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size()).getPixel(100, 60))
    }
}
