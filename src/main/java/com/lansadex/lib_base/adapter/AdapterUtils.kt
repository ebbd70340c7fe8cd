/*
 * Builds adapters from lambdas, so callers need no named subclass. createBindingAdapter returns an
 * anonymous BindingRvAdapter whose onBind forwards to the lambda. The two createViewPagerAdapter
 * forms wrap a FragmentStateAdapter tied to a fragment or to an activity, with a page count fixed
 * at creation and a page factory.
 */
package com.lansadex.lib_base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter

object AdapterUtils {

    /** A BindingRvAdapter whose items [VB] are bound by [bind]. */
    inline fun <T, reified VB : ViewBinding> createBindingAdapter(
        crossinline bind: (holder: BaseBindingHolder<VB>, item: T) -> Unit
    ): BindingRvAdapter<T, VB> = object : BindingRvAdapter<T, VB>() {
        // VB is reified because this object is regenerated at each call site with the concrete
        // binding class in its supertype, which getItemBinding reads by reflection to find
        // inflate.
        override fun onBind(holder: BaseBindingHolder<VB>, item: T) = bind(holder, item)
    }

    /** [count] pages for a ViewPager2 inside [fragment], page n made by [create](n). */
    fun createViewPagerAdapter(fragment: Fragment, count: Int, create: (Int) -> Fragment): FragmentStateAdapter =
        object : FragmentStateAdapter(fragment) {
            override fun getItemCount() = count
            override fun createFragment(position: Int) = create(position)
        }

    /** [count] pages for a ViewPager2 of [activity], page n made by [create](n). */
    fun createViewPagerAdapter(activity: FragmentActivity, count: Int, create: (Int) -> Fragment): FragmentStateAdapter =
        object : FragmentStateAdapter(activity) {
            override fun getItemCount() = count
            override fun createFragment(position: Int) = create(position)
        }
}
