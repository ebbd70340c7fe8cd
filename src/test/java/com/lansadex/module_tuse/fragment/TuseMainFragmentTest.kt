/*
 * Tests TuseMainFragment, the second page of MainActivity's pager. It shows three featured pages
 * in rv_jx and six others in rv, opens ColorPaintActivity for a tapped item, and opens
 * TuseActivity from more. The featured window's start is stored in MMKV under JX_INDEX, and its
 * day under the key 精选分类. Each openTab builds a fresh MainActivity, so the fragment reads both
 * again. Storing a past date fakes a new day, which moves the window on by three or back to 0.
 */
package com.lansadex.module_tuse.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lansadex.baseproject.MainActivity
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.module_tuse.ImagePath
import com.lansadex.module_tuse.R
import com.lansadex.module_tuse.TuseActivity
import com.ll.module_draw.activity.ColorPaintActivity
import com.ll.module_draw.bean.ImageInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TuseMainFragmentTest {
    private val all = listOf(ImagePath.KA_TONG_PATH, ImagePath.GU_FENG_PATH, ImagePath.XIAN_DAI_PATH, ImagePath.ZHI_WU_PATH).flatten()
    /**
     * Set by openTab and read by tapFirst, which needs it for the next started activity.
     */
    private lateinit var activity: MainActivity

    /** The start screen's 涂色 tab. */
    private fun openTab(): View {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Jumping to page 1 without smooth scrolling, then idling, makes sure the fragment exists
        // before it is looked up.
        activity.findViewById<ViewPager2>(com.lansadex.baseproject.R.id.viewPager).setCurrentItem(1, false)
        ShadowLooper.idleMainLooper()
        return activity.supportFragmentManager.fragments.filterIsInstance<TuseMainFragment>().single().requireView()
    }

    @Suppress("UNCHECKED_CAST")
    private fun View.items(id: Int) = (findViewById<RecyclerView>(id).adapter as BindingRvAdapter<ImageInfo, *>).data

    /** The featured three; the six others must be distinct and not among them. */
    private fun View.featured(): List<String> {
        val featured = items(R.id.rv_jx).map { it.path }
        val others = items(R.id.rv).map { it.path }
        assertEquals(6, others.toSet().size)
        assertTrue(others.none { it in featured })
        return featured
    }

    /** A tap on the first item of list [id] opens its page. */
    private fun View.tapFirst(id: Int) {
        findViewById<RecyclerView>(id).getChildAt(0).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ColorPaintActivity::class.java.name, next.component!!.className)
        // items reads the adapter data, so path and pic are compared with the entry that was
        // bound, not with a fixed page.
        assertEquals(items(id)[0].path, next.getStringExtra("path"))
        assertEquals(items(id)[0].pic, next.getIntExtra("pic", 0))
    }

    @Test
    fun featuredAndOtherPagesOpenAndMoreOpensAllPages() {
        val view = openTab()
        view.tapFirst(R.id.rv_jx)
        view.tapFirst(R.id.rv)
        view.findViewById<View>(R.id.tv_more).performClick()
        assertEquals(TuseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun featuredMoveByThreeOnANewDayAndStayTheSameThatDay() {
        // A fresh store already shows the window 3..5 and stores 3.
        assertEquals(all.subList(3, 6), openTab().featured())
        assertEquals(3, MMKVUtils.get(TuseMainFragment.JX_INDEX, 0))
        assertEquals(all.subList(3, 6), openTab().featured())

        MMKVUtils.save("精选分类", "2000-01-01") // the next day
        assertEquals(all.subList(6, 9), openTab().featured())
        assertEquals(6, MMKVUtils.get(TuseMainFragment.JX_INDEX, 0))
        assertEquals(all.subList(6, 9), openTab().featured())

        // No item past the stored window: back to the start.
        MMKVUtils.save(TuseMainFragment.JX_INDEX, all.size - 3)
        // The date has not changed since the last open, so the restart to 0 happens on the same
        // day.
        assertEquals(all.subList(0, 3), openTab().featured())

        // The last full window (126 of 131) moves on the next day back to the start, not past the end.
        MMKVUtils.save(TuseMainFragment.JX_INDEX, all.size - 5)
        MMKVUtils.save("精选分类", "2000-01-01")
        assertEquals(all.subList(0, 3), openTab().featured())
        assertEquals(0, MMKVUtils.get(TuseMainFragment.JX_INDEX, -1))
    }
}
