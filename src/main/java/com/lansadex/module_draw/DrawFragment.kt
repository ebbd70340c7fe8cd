/*
 * Builds the drawing home screen: three image buttons open drawing activities, and a RecyclerView
 * shows two picture items taken from a flat list of every category. The pair moves on once per
 * calendar day, and MMKV keeps the last date and start index between launches. An information-flow
 * ad loads on each resume and is destroyed with the fragment.
 */
package com.lansadex.module_draw

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.module_draw.databinding.FragmentDrawBinding
import com.lansadex.module_tuse.ImagePath
import com.lansadex.module_tuse.TuseActivity
import com.lansadex.module_tuse.databinding.ItemTuse2Binding
import com.ll.module_draw.activity.ColorPaintActivity
import com.ll.module_draw.bean.ImageInfo
import com.module.paint.ui.DrawingsActivity
import com.module.paint.ui.PaintActivity2
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class DrawFragment : BaseFragment<BaseViewModel, FragmentDrawBinding>(FragmentDrawBinding::inflate) {

    /**
     * Keys under which MMKV stores the start index of the pair and the date it was last shown.
     */
    companion object{
        const val INDEX = "涂色索引"
        const val TODAY = "今日"
    }

    /**
     * Runs parallel to pathPicList: entry i of pathList[k] pairs with entry i of pathPicList[k].
     * Both lists need the same lengths at both levels, or the build loop indexes past the end.
     */
    private val pathList = listOf(
        ImagePath.KA_TONG_PATH,
        ImagePath.GU_FENG_PATH,
        ImagePath.XIAN_DAI_PATH,
        ImagePath.ZHI_WU_PATH,
    )

    private val pathPicList = listOf(
        ImagePath.KA_TONG_PIC,
        ImagePath.GU_FENG_PIC,
        ImagePath.XIAN_DAI_PIC,
        ImagePath.ZHI_WU_PIC,
    )

    override fun initView() {
        setTopView(binding.ivTitle)

        binding.iv1Ziyouhua.setOnClickListener {
            goActivity(PaintActivity2::class.java)
        }
        binding.iv2Kuaisutianse.setOnClickListener {
            goActivity(TuseActivity::class.java)
        }
        binding.iv3Wodehuaben.setOnClickListener {
            goActivity(DrawingsActivity::class.java)
        }

        val adapter = object : BindingRvAdapter<ImageInfo, ItemTuse2Binding>() {
            override fun getItemBinding(parent: ViewGroup): ItemTuse2Binding {
                return ItemTuse2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            }

            override fun onBind(holder: BaseBindingHolder<ItemTuse2Binding>, item: ImageInfo) {
                holder.binding.itemImg.setImageResource(item.pic)
            }

        }
        // it is the tapped ImageInfo; its path and pic resource go to ColorPaintActivity.
        adapter.setOnClickListener {
            ColorPaintActivity.start(
                requireActivity(),it.path,it.pic
            )
        }
        binding.rv.adapter = adapter

        // Categories are flattened in order: with categories of sizes 3 and 2, fullList holds
        // items 0 to 2 of the first and then items 0 to 1 of the second, five in all.
        val fullList = mutableListOf<ImageInfo>()
        pathList.indices.forEach { k ->
            pathList[k].indices.forEach { i ->
                val info = ImageInfo()
                info.path = pathList[k][i]
                info.pic = pathPicList[k][i]
                fullList.add(info)
            }
        }

        // An empty string means no date is stored yet, and the check below treats that as the
        // first day.
        val lastDate = MMKVUtils.get(TODAY,"")
        val today = DateTimeUtils.toDate(System.currentTimeMillis())
        var index = MMKVUtils.get(INDEX,0)
        // On a new date the pair moves on by two; the first day (no date stored) shows 0 and 1.
        // INDEX saves the start of the pair shown: for example, a stored 2 shows items 4 and 5 the
        // next day and saves 4, so a reopening the same day takes subList(4,6) and shows the same two.
        if(lastDate != "" && lastDate != today){
            index += 2
        }
        // A pair that would run past the end, or a stored index past it, starts over from 0.
        if(index + 2 > fullList.size){
            index = 0
        }
        adapter.setNewData(fullList.subList(index,index+2))
        // Both values are saved on every call, so the stored date now equals today and a same-day
        // reopening keeps this index.
        MMKVUtils.save(TODAY,today)
        MMKVUtils.save(INDEX,index)
    }

    override fun onResume() {
        super.onResume()
        // The ad is loaded on every resume rather than once in initView, so coming back to the
        // screen reloads it.
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }

}
