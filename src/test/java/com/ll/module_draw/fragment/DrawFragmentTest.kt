/*
 * Robolectric tests of the category grid hosted in DrawActivity. Clicks on the tabs, or events
 * posted to the default EventBus, switch both the grid's items and the selected tab. state() idles
 * the looper and then reports both. Tapping an item starts ColorPaintActivity with an SVG path and
 * a drawable id. Hide and show events toggle the title row, and destroying the activity
 * unregisters the fragment from EventBus.
 */
package com.ll.module_draw.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.lib_data.old.constants.EventBusConstants
import com.lansadex.lib_data.old.entity.eventbus.EventEntity
import com.ll.module_draw.R
import com.ll.module_draw.activity.ColorPaintActivity
import com.ll.module_draw.activity.DrawActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DrawFragmentTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own activity. Each test
     * ends by destroying it, so the fragment leaves the process-wide default EventBus.
     */
    private val controller = Robolectric.buildActivity(DrawActivity::class.java).setup()
    private val activity = controller.get()
    /**
     * single() in state() needs exactly one of these tabs to be selected.
     */
    private val tabs = listOf(R.id.tv_type_0, R.id.tv_type_1, R.id.tv_type_2, R.id.tv_type_4, R.id.tv_type_5)

    private val grid = activity.findViewById<RecyclerView>(R.id.paintList)

    /** Item count, selected tab. */
    private fun state(): Pair<Int, Int> {
        // The idle lets posted updates to the adapter and the tabs finish before they are read.
        ShadowLooper.idleMainLooper()
        return grid.adapter!!.itemCount to tabs.single { activity.findViewById<View>(it).isSelected }
    }

    @Test
    fun tabsSwitchTheGridAndATapOpensThePage() {
        assertEquals(6 to R.id.tv_type_0, state())
        // Tabs 1 to 5 are clicked in order. The grid is left on tv_type_5 before the item tap.
        val shown = tabs.drop(1).map { activity.findViewById<View>(it).performClick(); state() }
        assertEquals(listOf(41 to R.id.tv_type_1, 68 to R.id.tv_type_2, 15 to R.id.tv_type_4, 7 to R.id.tv_type_5), shown)

        // This is the second item of the tv_type_5 list.
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ColorPaintActivity::class.java.name, next.component!!.className)
        assertEquals("svg/zhiwu_2.svg", next.getStringExtra("path"))
        assertEquals(R.drawable.zhiwu_2, next.getIntExtra("pic", 0))
        controller.destroy()
    }

    @Test
    fun eventsSwitchTheGridAndShowOrHideTheTabs() {
        fun post(code: Int): Pair<Int, Int> {
            EventBus.getDefault().post(EventEntity(code))
            return state()
        }
        assertEquals(41 to R.id.tv_type_1, post(EventBusConstants.KEY_SHOW_CARTOON_PAINTINGS))
        assertEquals(68 to R.id.tv_type_2, post(EventBusConstants.KEY_SHOW_GUFENG_PAINTINGS))
        assertEquals(15 to R.id.tv_type_4, post(EventBusConstants.KEY_SHOW_MODERN_PAINTINGS))
        assertEquals(7 to R.id.tv_type_5, post(EventBusConstants.KEY_SHOW_NATURE_PAINTINGS))
        // An unhandled event code leaves the previous tab and grid as they were.
        assertEquals(7 to R.id.tv_type_5, post(EventBusConstants.KEY_CURRENT_PAINTING_CATEGORY)) // not handled
        assertEquals(6 to R.id.tv_type_0, post(EventBusConstants.KEY_SHOW_RECOMMEND_PAINTINGS))

        val titles = activity.findViewById<View>(R.id.ll_category_titles)
        post(EventBusConstants.KEY_HIDE_ALL_HOME_CATEGORY_TITLES)
        assertEquals(View.GONE, titles.visibility)
        post(EventBusConstants.KEY_SHOW_ALL_HOME_CATEGORY_TITLES)
        assertEquals(View.VISIBLE, titles.visibility)

        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container_view)!!
        controller.destroy()
        // onDestroy must unregister the fragment, or later posts would still reach it.
        assertFalse(EventBus.getDefault().isRegistered(fragment))
    }
}
