/*
 * An end-to-end Robolectric test of the works list and the doodle screen. A white work is listed,
 * and a tap opens MyDoodleActivity on it. Strokes cover the canvas, and Save writes the picture
 * back over the same file, returns RESULT_OK and finishes. When the list comes back to the front,
 * its thumbnail must show the darkened picture.
 */
package com.ll.module_draw.draw

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ll.module_draw.R
import com.ll.module_draw.util.FileUtil
import com.ll.module_draw.view.DrawingView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyDoodleActivityTest {
    @Test
    fun drawsOnASavedWorkAndSavesItBackSoTheListShowsIt() {
        val work = File(FileUtil.getLinmoPath(), "work.png")
        writePng(work, Color.WHITE)
        val works = Robolectric.buildActivity(LocalZuoPinActivity::class.java).setup()
        val grid = works.get().findViewById<RecyclerView>(R.id.rv)
        // This returns null until the view holder and a bitmap drawable exist, so waitUntil can
        // poll it before the load finishes.
        fun thumbnailCentre(): Int? = (grid.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<ImageView>(R.id.iv)?.drawable as? BitmapDrawable)
            ?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) }
        waitUntil { thumbnailCentre() == Color.WHITE }

        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv).performClick()
        val intent = shadowOf(works.get()).nextStartedActivity
        // The list is paused and stopped as if the doodle screen were in front, so the later
        // restart brings it back through its start and resume.
        works.pause().stop()
        val doodle = Robolectric.buildActivity(MyDoodleActivity::class.java, intent).setup().get()
        val canvas = doodle.findViewById<DrawingView>(R.id.img_screenshot)
        val width = canvas.width.toFloat()
        // These points form one zigzag gesture from x = 0 to the full width, stepping down 2 px
        // each time. For a height of 200 that is 101 rows, which darkens nearly the whole canvas.
        stroke(canvas, *(0..canvas.height step 2).flatMap { listOf(0f to it.toFloat(), width to it.toFloat()) }.toTypedArray())
        doodle.findViewById<View>(R.id.save).performClick()
        assertTrue(doodle.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(doodle).resultCode)
        // A red channel below 40 counts as dark whatever the exact pen colour and edge blending.
        assertTrue(Color.red(BitmapFactory.decodeFile(work.path).getPixel(50, 50)) < 40)

        works.restart().start().resume()
        // The wait passes only once the thumbnail's centre shows the saved dark picture.
        waitUntil { thumbnailCentre()?.let { Color.red(it) < 40 } == true }
    }
}
