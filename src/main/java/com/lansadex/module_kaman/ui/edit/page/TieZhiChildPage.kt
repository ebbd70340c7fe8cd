/*
 * Fills one sticker tab. initView sets the adapter straight on the page's RecyclerView root and
 * chooses the sticker list from the position argument. Each cell shows a drawable resource id with
 * setImageResource. The lists are fixed in the companion object.
 */
package com.lansadex.module_kaman.ui.edit.page

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_kaman.R
import com.lansadex.module_kaman.databinding.KamanItemTieZhiBinding
import com.lansadex.module_kaman.databinding.KamanPageTieZhiBinding

/** One sticker tab of TieZhiFragment: argument "position" 0 = 热门, 1 = 上新, 2 = 全部. */
class TieZhiChildPage :
    BaseFragment<BaseViewModel, KamanPageTieZhiBinding>(KamanPageTieZhiBinding::inflate) {

    private val adapter by lazy {
        object : BindingRvAdapter<Int, KamanItemTieZhiBinding>() {
            override fun onBind(holder: BaseBindingHolder<KamanItemTieZhiBinding>, item: Int) {
                holder.binding.root.setImageResource(item)
            }

            override fun getItemBinding(parent: ViewGroup): KamanItemTieZhiBinding =
                KamanItemTieZhiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
    }

    override fun initView() {
        binding.root.adapter = adapter
        adapter.setNewData(
            when (requireArguments().getInt("position")) {
                0 -> hot
                1 -> latest
                else -> hot + latest
            }
        )
    }

    companion object {
        /**
         * Shared by all pages; each id is a drawable handed to setImageResource.
         */
        private val hot = listOf(
            R.mipmap.diy_epr_icon_xiingxiang1, R.mipmap.diy_epr_icon_xiingxiang2,
            R.mipmap.diy_epr_icon_xiingxiang3, R.mipmap.diy_epr_icon_xiingxiang4
        )
        private val latest = listOf(
            R.mipmap.diy_epr_icon_biaoqing1, R.mipmap.diy_epr_icon_biaoqing2,
            R.mipmap.diy_epr_icon_biaoqing3, R.mipmap.diy_epr_icon_biaoqing4
        )
    }
}
