/*
 * Exercises the expression editor fragment inside a bare activity, with native graphics so that
 * drawToBitmap returns real drawn pixels. The tests switch tabs with page, tap list items, send
 * drags to imageLayout, and compare the rendered pixels of the background (ivImg), the sticker
 * layer and the huaban layer. Saving and clearing are checked against the record folder and the
 * shared table, which tearDown empties.
 */
package com.dratevio.module_diy_expression.ui.fragment

import android.content.ContentProvider
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.drawToBitmap
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dratevio.module_diy_expression.R
import com.dratevio.module_diy_expression.model.DIYExpressionVM
import com.dratevio.module_diy_expression.room.ExpressionDatabase
import com.google.android.material.tabs.TabLayout
import com.lansadex.lib_base.utils.PhotoKit
import com.luck.picture.lib.config.SelectModeConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowContentResolver
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DIYExpressionMainFragmentTest : PhotoKit {
    private lateinit var activity: AppCompatActivity
    private val fragment = DIYExpressionMainFragment()
    private val records = File(DIYExpressionVM.recordFile)
    private val dao get() = ExpressionDatabase.getInstance().dao()

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
    }

    @After
    fun tearDown() {
        // Only the folder's files are removed; the folder itself stays for the next test.
        records.listFiles()?.forEach { it.delete() }
        runBlocking(Dispatchers.IO) { dao.clear() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun <V : View> view(id: Int): V = fragment.requireView().findViewById<V>(id)!!

    private val side get() = view<View>(R.id.imageLayout).width.toFloat()

    /** Selects tab [index] as the user does and gives back its page. */
    private fun page(index: Int): Fragment {
        view<TabLayout>(R.id.tabLayout).getTabAt(index)!!.select()
        idle()
        return fragment.childFragmentManager.findFragmentByTag("f$index")!!
    }

    private fun Fragment.tap(id: Int) = requireView().findViewById<View>(id).performClick().also { idle() }

    private fun Fragment.tapItem(position: Int) = requireView().findViewById<RecyclerView>(R.id.rv)
        .findViewHolderForAdapterPosition(position)!!.itemView.performClick().also { idle() }

    private fun pixels(id: Int) = view<View>(id).drawToBitmap().pixels()

    /**
     * With stride width, getPixels fills the array row by row, so index i is column i % width and
     * row i / width.
     */
    private fun Bitmap.pixels() = IntArray(width * height).also { getPixels(it, 0, width, 0, 0, width, height) }

    /**
     * Opaque blue-dominant pixels stand for the figure sticker, and isGrey's equal channels pick
     * up what a selected sticker shows, as the first test uses it.
     */
    private fun isBlue(c: Int) = Color.alpha(c) == 255 && Color.blue(c) > 180 && Color.red(c) < 100

    private fun isGrey(c: Int) = Color.alpha(c) > 0 && Color.red(c) == Color.green(c) && Color.green(c) == Color.blue(c)

    /** A finger moving over the picture, from (x0, y0) to (x1, y1), in parts of its side. */
    private fun drag(x0: Float, y0: Float, x1: Float, y1: Float) {
        val layout = view<ViewGroup>(R.id.imageLayout)
        // Sends four events: down at the start, a move halfway, a move at the end and up there,
        // each scaled by side. On a 400 px side, (0.5, 0.5) to (10, 10) goes from 200 to 4000.
        listOf(0f to MotionEvent.ACTION_DOWN, 0.5f to MotionEvent.ACTION_MOVE, 1f to MotionEvent.ACTION_MOVE, 1f to MotionEvent.ACTION_UP)
            .forEach { (t, action) ->
                val event = MotionEvent.obtain(0, 0, action, side * (x0 + (x1 - x0) * t), side * (y0 + (y1 - y0) * t), 0)
                layout.dispatchTouchEvent(event)
                event.recycle()
            }
        idle()
    }

    @Test
    fun picturePickedIntoBackgroundAndTapOnItDropsSelection() {
        // Adding a figure selects it and shows grey; a tap on the background picture deselects it.
        page(0).tapItem(0)
        assertTrue(pixels(R.id.sticker).any(::isGrey))
        view<View>(R.id.ivImg).performClick()
        assertTrue(pixels(R.id.sticker).none(::isGrey))

        galleryReady()
        val file = picture("pick", 8, 6, "RRRR")
        view<View>(R.id.iv_add_pic).performClick()
        idle()
        // galleryReady, picture and pick come from the PhotoKit interface this test implements;
        // the picked 8x6 picture must appear at its own width with a red centre pixel.
        val config = pick(file) // asserts PictureSelector was opened
        assertEquals(SelectModeConfig.SINGLE, config.selectionMode)
        idle()
        val shown = (view<ImageView>(R.id.ivImg).drawable as BitmapDrawable).bitmap
        assertEquals(8, shown.width)
        assertEquals(Color.RED, shown.getPixel(4, 3))
    }

    @Test
    fun tabsAddFigureExpressionAndWordStickersThatDragInsideTheView() {
        val tabs = view<TabLayout>(R.id.tabLayout)
        // Tab labels are read from each tab's custom TextView, not from the tab's own text.
        assertEquals(listOf("形象", "表情", "画笔", "文字"), (0 until tabs.tabCount).map { (tabs.getTabAt(it)!!.customView as TextView).text })

        page(0).tapItem(0)
        val figure = pixels(R.id.sticker).count(::isBlue)
        assertTrue(figure > 0)
        // The drag goes far past the view's corner, yet the figure must keep over 90% of its blue
        // pixels and lie wholly in the lower right quarter, so it stays inside the view.
        drag(0.5f, 0.5f, 10f, 10f)
        val width = view<View>(R.id.sticker).width
        val moved = pixels(R.id.sticker).withIndex().filter { isBlue(it.value) }
        assertTrue(moved.size > figure * 0.9)
        assertTrue(moved.all { it.index % width > width / 2 && it.index / width > width / 2 })

        page(1).tapItem(0)
        // The expression sticker is detected by any pixel with high red, fairly high green and low
        // blue.
        assertTrue(pixels(R.id.sticker).any { Color.red(it) > 200 && Color.green(it) > 150 && Color.blue(it) < 100 })

        val word = page(3)
        word.requireView().findViewById<EditText>(R.id.et_word).setText("Hi")
        val colours = word.requireView().findViewById<View>(R.id.rv)
        // iv_se_ban toggles the colour list: the first tap hides it and the second shows it again.
        word.tap(R.id.iv_se_ban)
        assertEquals(View.GONE, colours.visibility)
        word.tap(R.id.iv_se_ban)
        assertEquals(View.VISIBLE, colours.visibility)
        // Item 4 of the colour list picks #F0145E, the colour the added word is expected to use.
        word.tapItem(4)
        word.tap(R.id.tv_add)
        assertTrue(pixels(R.id.sticker).any { it == Color.parseColor("#F0145E") })
    }

    @Test
    fun onlyPenTabDrawsWithChosenColourAndSizeAndEraserErases() {
        page(0).tapItem(0)
        val pen = page(2)
        val stickers = pixels(R.id.sticker)
        drag(0.5f, 0.5f, 0.9f, 0.9f)
        // With the pen tab shown, a drag draws instead of moving the figure, so the sticker pixels
        // stay identical.
        assertTrue(stickers.contentEquals(pixels(R.id.sticker)))
        // No swatch tapped: setPenListener pushed the first colour.
        assertTrue(pixels(R.id.huaban).any { it == Color.parseColor("#333333") })

        pen.tapItem(1)
        // Seekbar progress 30 and the second colour #6435BB. A horizontal stroke at a fifth of the
        // height crosses the middle column, where 26 to 31 exactly violet pixels stand for the
        // chosen size, leaving room for edge pixels that anti-aliasing blends.
        pen.requireView().findViewById<SeekBar>(R.id.seekbar).progress = 30
        drag(0.1f, 0.2f, 0.9f, 0.2f)
        val violet = Color.parseColor("#6435BB")
        val width = view<View>(R.id.huaban).width
        val column = pixels(R.id.huaban).withIndex().filter { it.index % width == width / 2 && it.value == violet }
        assertTrue(column.size in 26..31)

        pen.tap(R.id.iv_eraser)
        // The eraser drag runs wider than the stroke, from 5% to 95%, so no violet survives at the
        // stroke's round ends. Afterwards iv_pen brings back the violet pen.
        drag(0.05f, 0.2f, 0.95f, 0.2f)
        assertTrue(pixels(R.id.huaban).none { it == violet })
        pen.tap(R.id.iv_pen)
        drag(0.1f, 0.2f, 0.9f, 0.2f)
        assertTrue(pixels(R.id.huaban).any { it == violet })

        page(0)
        val drawing = pixels(R.id.huaban)
        drag(0.5f, 0.5f, 0.1f, 0.1f)
        // Back on the figure tab, drags move stickers and leave the drawing untouched.
        assertTrue(drawing.contentEquals(pixels(R.id.huaban)))
        assertTrue(!stickers.contentEquals(pixels(R.id.sticker)))
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            idle()
        }
    }

    @Test
    fun saveStoresPictureAndRecordAndClearEmptiesAllLayers() {
        page(0).tapItem(0)
        // A solid red background replaces any picture, so red in the saved file shows that the
        // background was included.
        view<ImageView>(R.id.ivImg).setImageDrawable(ColorDrawable(Color.RED))
        page(2)
        // A stroke with the default #333333 pen, which the saved file must also contain.
        drag(0.1f, 0.1f, 0.9f, 0.1f)

        view<View>(R.id.iv_download).performClick()
        waitUntil { find(activity.window.decorView, "保存成功!") != null }
        val saved = records.listFiles()!!.single()
        // The single saved file's absolute path must be the only row in the table.
        waitUntil { runBlocking(Dispatchers.IO) { dao.getAllExpression().first() }.map { it.path } == listOf(saved.absolutePath) }
        val picture = BitmapFactory.decodeFile(saved.path).pixels()
        assertTrue(picture.any(::isBlue) && picture.any { it == Color.RED } && picture.any { it == Color.parseColor("#333333") })

        view<View>(R.id.iv_clear).performClick()
        idle()
        // Clear leaves both layers fully transparent and removes the background drawable.
        assertTrue(pixels(R.id.sticker).all { it == 0 } && pixels(R.id.huaban).all { it == 0 })
        assertNull(view<ImageView>(R.id.ivImg).drawable)

        // A provider for the media authority whose insert returns null takes over media access, so
        // the next save must report 保存失败! and leave only the earlier file in the folder.
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
            override fun getType(uri: Uri) = null
            override fun insert(uri: Uri, values: ContentValues?) = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        view<View>(R.id.iv_download).performClick()
        waitUntil { find(activity.window.decorView, "保存失败!") != null }
        assertEquals(1, records.listFiles()!!.size)
    }
}
