/*
 * Tests DrawFragment, the first tab of MainActivity. It shows a daily pair of pages from the
 * joined ImagePath lists, and taps open ColorPaintActivity or TuseActivity. The pair's start index
 * and the day it was chosen are kept in MMKV under DrawFragment.INDEX and DrawFragment.TODAY. The
 * tests fake a new day by storing a past date. Each open builds a fresh MainActivity, so the pair
 * can be seen to move on by two, stay the same on the same day, or go back to 0.
 */
package com.lansadex.module_draw

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.baseproject.MainActivity
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.module_tuse.ImagePath
import com.lansadex.module_tuse.TuseActivity
import com.ll.module_draw.activity.ColorPaintActivity
import com.ll.module_draw.bean.ImageInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DrawFragmentTest {
    /**
     * Every page in the order the fragment indexes them: the four categories joined, 131 in all.
     */
    private val all = listOf(ImagePath.KA_TONG_PATH, ImagePath.GU_FENG_PATH, ImagePath.XIAN_DAI_PATH, ImagePath.ZHI_WU_PATH).flatten()

    /** The start screen; its first tab is this fragment. */
    private fun open(): Pair<MainActivity, View> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<DrawFragment>().single().requireView()
    }

    @Suppress("UNCHECKED_CAST")
    private fun View.pair() = (findViewById<RecyclerView>(R.id.rv).adapter as BindingRvAdapter<ImageInfo, *>).data.map { it.path }

    @Test
    fun pairOpensItsPageAndQuickColouringOpensAllPages() {
        val (activity, view) = open()
        // The second child is all[1]. Its pic extra comes from KA_TONG_PIC, because that category
        // comes first in all.
        view.findViewById<RecyclerView>(R.id.rv).getChildAt(1).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ColorPaintActivity::class.java.name, next.component!!.className)
        assertEquals(all[1], next.getStringExtra("path"))
        assertEquals(ImagePath.KA_TONG_PIC[1], next.getIntExtra("pic", 0))

        view.findViewById<View>(R.id.iv2_kuaisutianse).performClick()
        assertEquals(TuseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun pairMovesByTwoOnANewDayAndStaysTheSameThatDay() {
        assertEquals(all.subList(0, 2), open().second.pair())
        assertEquals(0, MMKVUtils.get(DrawFragment.INDEX, -1))
        assertEquals(all.subList(0, 2), open().second.pair()) // reopened the same day

        MMKVUtils.save(DrawFragment.TODAY, "2000-01-01") // the next day
        assertEquals(all.subList(2, 4), open().second.pair())
        // 2 = 0 + 2: on a new day the stored index moves on by exactly one pair.
        assertEquals(2, MMKVUtils.get(DrawFragment.INDEX, 0))
        assertEquals(all.subList(2, 4), open().second.pair())

        // A stored index past the end starts over.
        MMKVUtils.save(DrawFragment.INDEX, all.size)
        MMKVUtils.save(DrawFragment.TODAY, "2000-01-01")
        assertEquals(all.subList(0, 2), open().second.pair())

        // A stored 128 of 131 has no next pair: the next day starts over instead of running past the end.
        MMKVUtils.save(DrawFragment.INDEX, all.size - 3)
        MMKVUtils.save(DrawFragment.TODAY, "2000-01-01")
        assertEquals(all.subList(0, 2), open().second.pair())
        assertEquals(0, MMKVUtils.get(DrawFragment.INDEX, -1))
    }
}
