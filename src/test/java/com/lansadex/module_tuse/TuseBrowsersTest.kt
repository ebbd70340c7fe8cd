/*
 * Checks the two screens that list every colouring page, TuseActivity and TuseFragment, through
 * one shared helper. The list must hold 131 items. Tapping the item at a given position must open
 * ColorPaintActivity with that page's path and picture.
 */
package com.lansadex.module_tuse

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.ll.module_draw.activity.ColorPaintActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** All 131 pages are listed; a tap on the one at [position] opens it. */
private fun Activity.checkAllPagesAndTap(position: Int, path: String, pic: Int) {
    val rv = findViewById<RecyclerView>(R.id.rv)
    assertEquals(131, rv.adapter!!.itemCount)
    // Only rows that are laid out have view holders, so the list scrolls to the position and the
    // looper is idled before the tap.
    rv.scrollToPosition(position)
    ShadowLooper.idleMainLooper()
    rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    val next = shadowOf(this).nextStartedActivity
    assertEquals(ColorPaintActivity::class.java.name, next.component!!.className)
    assertEquals(path, next.getStringExtra("path"))
    assertEquals(pic, next.getIntExtra("pic", 0))
}

@RunWith(RobolectricTestRunner::class)
class TuseActivityTest {
    @Test
    fun listsAllPagesAndOpensTheTappedOne() {
        Robolectric.buildActivity(TuseActivity::class.java).setup().get()
            .checkAllPagesAndTap(130, ImagePath.ZHI_WU_PATH.last(), ImagePath.ZHI_WU_PIC.last())
    }
}

@RunWith(RobolectricTestRunner::class)
class TuseFragmentTest {
    @Test
    fun listsAllPagesAndOpensTheTappedOne() {
        // Nothing in the app hosts it.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, TuseFragment()).commitNow()
        // Index 42 is the second GU_FENG entry, so the list puts 41 pages before the GU_FENG ones.
        activity.checkAllPagesAndTap(42, ImagePath.GU_FENG_PATH[1], ImagePath.GU_FENG_PIC[1])
    }
}
