/*
 * A Robolectric test of the template list, a four-column grid with one item for each
 * DataProvider.getLinMuBeans() entry. A tap on item 2 starts the tracing screen. The started
 * intent is then fed into LinMoActivity, so the template it shows proves the position was passed
 * through. The top-bar text opens the works list.
 */
package com.ll.module_draw.draw

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ll.module_draw.R
import com.ll.module_draw.model.DataProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListMuBanActivityTest {
    @Test
    fun templateGridOpensTracingAtTappedTemplateAndMyWorks() {
        val activity = Robolectric.buildActivity(ListMuBanActivity::class.java).setup().get()
        val grid = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val templates = DataProvider.getLinMuBeans()
        assertEquals(4, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(templates.size, grid.adapter!!.itemCount)
        // The item at position 2 must already be laid out, or the !! throws.
        val item = grid.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals(templates[2].title, item.findViewById<TextView>(R.id.tv_title).text.toString())

        item.performClick()
        // The intent from the tap is fed into LinMoActivity, so the extras it carries decide which
        // template appears.
        val tracing = Robolectric.buildActivity(LinMoActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val step = tracing.findViewById<ImageView>(R.id.iv_image).drawable
        // The first step shown must come from the tapped template's first image resource.
        assertEquals(templates[2].imgs[0], shadowOf(step).createdFromResId)

        val myWorks = activity.findViewById<TextView>(R.id.top_bar_buy_known)
        assertTrue(myWorks.isShown)
        assertEquals("我的作品", myWorks.text.toString())
        myWorks.performClick()
        assertEquals(LocalZuoPinActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
