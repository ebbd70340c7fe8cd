/*
 * Hosts TieZhiFragment in a bare activity and checks its three labelled tabs. It also checks that
 * the pager ignores swipes, and that selecting each tab yields a child page whose grid shows drawn
 * stickers.
 */
package com.lansadex.module_kaman.ui.edit.page

import android.widget.*
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.lansadex.module_kaman.R
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TieZhiFragmentTest {
    @Test
    fun threeTabsOfStickerGrids() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = TieZhiFragment()
        // commitNow attaches the fragment at once, so its view exists for the lookups that follow.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val tabs = fragment.requireView().findViewById<TabLayout>(R.id.tab)
        assertEquals(listOf("热门", "上新", "全部"), (0 until tabs.tabCount).map {
            tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tv).text
        })
        assertFalse(fragment.requireView().findViewById<ViewPager2>(R.id.view_pager).isUserInputEnabled)
        val itemCounts = (0..2).map { position ->
            tabs.getTabAt(position)!!.select()
            // Idling lets the newly selected page be created and laid out before it is searched
            // for.
            ShadowLooper.idleMainLooper()
            val page = fragment.childFragmentManager.fragments.filterIsInstance<TieZhiChildPage>()
                .single { it.requireArguments().getInt("position") == position }
            val grid = page.requireView() as RecyclerView
            assertNotNull((grid.getChildAt(0) as ImageView).drawable)
            grid.adapter!!.itemCount
        }
        assertEquals(listOf(4, 4, 8), itemCounts)
    }
}
