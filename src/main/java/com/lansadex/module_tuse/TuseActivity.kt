/*
 * Shows coloring pictures in a grid or list and opens ColorPaintActivity for the one tapped,
 * alongside an information-flow ad. pathList and pathPicList are parallel lists of groups, and
 * initView flattens them pairwise into one list of ImageInfo. The ad is loaded on each resume and
 * destroyed with the activity.
 */
package com.lansadex.module_tuse

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_tuse.databinding.ActivityTuseBinding
import com.lansadex.module_tuse.databinding.ItemTuse2Binding
import com.ll.module_draw.activity.ColorPaintActivity
import com.ll.module_draw.bean.ImageInfo
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class TuseActivity : BaseActivity<BaseViewModel, ActivityTuseBinding>(ActivityTuseBinding::inflate) {
    /**
     * Group order must match pathPicList, and no group here may be longer than its picture group,
     * or the loop below throws.
     */
    private val pathList = listOf(ImagePath.KA_TONG_PATH, ImagePath.GU_FENG_PATH, ImagePath.XIAN_DAI_PATH, ImagePath.ZHI_WU_PATH)
    private val pathPicList = listOf(ImagePath.KA_TONG_PIC, ImagePath.GU_FENG_PIC, ImagePath.XIAN_DAI_PIC, ImagePath.ZHI_WU_PIC)
    override fun initView() {
        changeBarState { copy(isDarkFont = true) }

        setBottomView(binding.rv)
        setRootStatusBarPadding()

        val adapter = AdapterUtils.createBindingAdapter<ImageInfo, ItemTuse2Binding> { holder, item ->
            holder.binding.itemImg.setImageResource(item.pic)
        }
        // Both the path and the picture resource of the tapped item go to the painting screen.
        adapter.setOnClickListener{
            ColorPaintActivity.start(this@TuseActivity,it.path,it.pic)
        }

        binding.rv.adapter = adapter

        val list = mutableListOf<ImageInfo>()
        // For example, groups of sizes 2 and 3 yield five items in group order, and item k of
        // group 1 pairs pathList[1][k] with pathPicList[1][k].
        for (i in 0 until pathList.size){
            for (j in 0 until pathList[i].size){
                list.add(ImageInfo().apply {
                    path = pathList[i][j]
                    pic = pathPicList[i][j]
                })
            }
        }
        adapter.setNewData(list)

    }
    override fun onResume() {
        super.onResume()
        // This runs on every resume, including returns from the painting screen, so the ad in
        // binding.ad is requested again each time.
        loadInformationFlowAd(binding.ad)
    }
    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }
}
