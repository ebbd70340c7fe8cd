/*
 * Builds the top-level screen: a ViewPager2 with four fragments and a TabLayout labelled from
 * titles. The pager adapter picks a fragment by position, and TabLayoutMediator labels each tab by
 * the same position. titles and the when branches must therefore match in count and order, and
 * titles.size also sets the page count.
 */
package com.lansadex.baseproject

import com.dratevio.module_diy_expression.ui.fragment.DIYExpressionMainFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.lansadex.baseproject.databinding.ActivityMainBinding
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_camera.CameraFragment
import com.lansadex.module_draw.DrawFragment
import com.lansadex.module_tuse.fragment.TuseMainFragment

/** The start screen: the four top-level tabs, one page each. */
class MainActivity : BaseActivity<BaseViewModel, ActivityMainBinding>(ActivityMainBinding::inflate) {

    /**
     * Adding a title without a matching when branch makes that page a DIYExpressionMainFragment,
     * since else catches every position from 3 up.
     */
    private val titles = listOf("绘画", "涂色", "相机", "表情")

    override fun initView() {
        // All four pages stay alive and only the tabs switch them, so drags stay in the pages.
        binding.viewPager.offscreenPageLimit = titles.size
        // Turning off user input stops swipes between pages; the tabs still switch pages through
        // the mediator.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = AdapterUtils.createViewPagerAdapter(this, titles.size) {
            // Same order as titles.
            when (it) {
                0 -> DrawFragment()
                1 -> TuseMainFragment()
                2 -> CameraFragment()
                else -> DIYExpressionMainFragment()
            }
        }
        // attach must come after the adapter is set, because TabLayoutMediator reads the adapter
        // to make one tab per page and throws IllegalStateException if there is none.
        TabLayoutMediator(binding.tab, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }
}
