/*
 * Shows three TieZhiChildPage pages in a ViewPager2 linked to a TabLayout. Each page receives its
 * index, and each tab gets a custom view holding a fixed label.
 */
package com.lansadex.module_kaman.ui.edit.page

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.putData
import com.lansadex.module_kaman.databinding.FragmentHuanfaxingBinding
import com.lansadex.module_kaman.databinding.KamanItemTabBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TieZhiFragment : BaseFragment<BaseViewModel, FragmentHuanfaxingBinding>(FragmentHuanfaxingBinding::inflate) {

    override fun initView() {
        initTabLayout()
    }

    private fun initTabLayout() {
        // The count 3 must match the size of the label list below. The lambda's Int argument is
        // stored under "position" for the child page to read.
        binding.viewPager.adapter = AdapterUtils.createViewPagerAdapter(
            this, 3
        ) {
            TieZhiChildPage().putData {
                putInt("position", it)
            }
        }
        // Swiping is turned off, so pages change only when a tab is selected through the mediator.
        binding.viewPager.isUserInputEnabled = false
        TabLayoutMediator(
            binding.tab, binding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            val tabBinding = KamanItemTabBinding.inflate(layoutInflater)
            // The label is picked by position, so the list order sets the tab order, and any
            // position past 2 would throw.
            tabBinding.tv.text = listOf(
                "热门", "上新", "全部"
            )[position]
            tab.customView = tabBinding.root
        }.attach()
    }

}
