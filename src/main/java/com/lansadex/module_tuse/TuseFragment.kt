/*
 * Fills the fragment's RecyclerView with preview images gathered from four image categories, and
 * opens ColorPaintActivity for the tapped one. initView builds the adapter, hooks up the click
 * handler, then flattens both index-aligned lists into ImageInfo items.
 */
package com.lansadex.module_tuse

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_tuse.databinding.FragmentTuseBinding
import com.lansadex.module_tuse.databinding.ItemTuseBinding
import com.ll.module_draw.activity.ColorPaintActivity
import com.ll.module_draw.bean.ImageInfo

class TuseFragment : BaseFragment<BaseViewModel, FragmentTuseBinding>(FragmentTuseBinding::inflate) {

    /**
     * Categories appear in the list in this order, and each entry is itself indexed by position.
     */
    private val pathList = listOf(
        ImagePath.KA_TONG_PATH,
        ImagePath.GU_FENG_PATH,
        ImagePath.XIAN_DAI_PATH,
        ImagePath.ZHI_WU_PATH
    )

    // Preview drawables, index-aligned with pathList
    private val pathPicList = listOf(
        ImagePath.KA_TONG_PIC,
        ImagePath.GU_FENG_PIC,
        ImagePath.XIAN_DAI_PIC,
        ImagePath.ZHI_WU_PIC
    )

    override fun initView() {
        setRootStatusBarPadding()
        val adapter = AdapterUtils.createBindingAdapter<ImageInfo, ItemTuseBinding> { holder, item ->
            holder.binding.itemImg.setImageResource(item.pic)
        }
        adapter.setOnClickListener {
            // requireContext throws if the fragment is no longer attached when the click arrives.
            ColorPaintActivity.start(requireContext(), it.path, it.pic)
        }
        binding.rv.adapter = adapter
        val list = ArrayList<ImageInfo>()
        // If pathList[0] has 3 entries, they become items 0 to 2 and category 1 starts at 3.
        // pathPicList[i] needs at least as many entries as pathList[i], or the lookup throws.
        for (i in pathList.indices) {
            for (j in pathList[i].indices) {
                val imageInfo = ImageInfo()
                imageInfo.path = pathList[i][j]
                imageInfo.pic = pathPicList[i][j]
                list.add(imageInfo)
            }
        }
        adapter.setNewData(list)
    }
}
