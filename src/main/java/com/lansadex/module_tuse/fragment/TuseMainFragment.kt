/*
 * Builds a home screen that flattens four category path lists and their matching picture lists
 * into one list of image entries, then fills two grids from it. A featured row of three entries
 * starts at a stored offset that moves forward once per day. The rest of the list supplies six
 * random entries for the second grid. Tapping an entry opens the painting screen with its path and
 * picture, and an information-flow ad is loaded on each resume and destroyed in onDestroy.
 */
package com.lansadex.module_tuse.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.module_tuse.ImagePath
import com.lansadex.module_tuse.TuseActivity
import com.lansadex.module_tuse.databinding.ItemTuse2Binding
import com.lansadex.module_tuse.databinding.ItemTuse3Binding
import com.lansadex.module_tuse.databinding.ModuleTuseFragmentMainBinding
import com.ll.module_draw.activity.ColorPaintActivity
import com.ll.module_draw.bean.ImageInfo
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class TuseMainFragment : BaseFragment<BaseViewModel, ModuleTuseFragmentMainBinding>(ModuleTuseFragmentMainBinding::inflate) {

    /**
     * Filled in initView with one entry per path, in category order.
     */
    private lateinit var imageInfoList: MutableList<ImageInfo>
    /**
     * Start of the featured window, read by both init methods, so initJXAdapter must run before
     * initSCAdapter.
     */
    private var index = 0
    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(binding.ad)
    }


    override fun onDestroy() {
        super.onDestroy()
        this.destroyInformationFlowAd()
    }

    override fun initView() {
        imageInfoList = mutableListOf()
        // Entry j of category i pairs pathList[i][j] with pathPicList[i][j], so each picture list
        // must be at least as long as its path list.
        for (i in pathList.indices) {
            for (j in pathList[i].indices) {
                val imageInfo = ImageInfo()
                imageInfo.path = pathList[i][j]
                imageInfo.pic = pathPicList[i][j]
                imageInfoList.add(imageInfo)
            }
        }
        initJXAdapter()
        initSCAdapter()
        binding.tvMore.setOnClickListener {
            goActivity(TuseActivity::class.java)
        }
    }

    private fun initJXAdapter() {
        binding.rvJx.adapter = jxAdapter
        val i: Int = MMKVUtils.get(JX_INDEX, 0)
        // A stored offset is kept only if i + 3 is below the list size. For example, with 20
        // entries a stored 17 gives 20 < 20, which is false, so it resets to 0, while 16 is kept.
        index = if ((i + 3) < imageInfoList.size) {
            i
        } else {
            0
        }
        // On a new day the featured picks move forward and the new offset is stored
        if (DateTimeUtils.isUpdate(System.currentTimeMillis(), "精选分类")) {
            // Past the last full window the featured picks start over from 0.
            index = if (index + 6 <= imageInfoList.size) index + 3 else 0
            MMKVUtils.save(JX_INDEX, index)
        }
        // Shows the three entries at positions index, index + 1 and index + 2.
        jxAdapter.setNewData(imageInfoList.subList(index, index + 3));
    }

    private fun initSCAdapter() {
        binding.rv.adapter = scAdapter
        imageInfoList.removeAll(imageInfoList.subList(index, index + 3))
        // shuffled returns a new list, and take(6) returns fewer than six if fewer entries remain.
        scAdapter.setNewData(imageInfoList.shuffled().take(6))
    }


    private val jxAdapter: BindingRvAdapter<ImageInfo, ItemTuse3Binding> by lazy {
        object : BindingRvAdapter<ImageInfo, ItemTuse3Binding>() {
            override fun getItemBinding(parent: ViewGroup): ItemTuse3Binding {
                return ItemTuse3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            }

            override fun onBind(holder: BaseBindingHolder<ItemTuse3Binding>, item: ImageInfo) {
                holder.binding.itemImg.setImageResource(item.pic)
                // Titles come from jxData by adapter position, so the three labels keep their
                // order whatever images are featured.
                holder.binding.tvTitle.text = jxData[holder.absoluteAdapterPosition].first
                holder.binding.tvEn.text = jxData[holder.absoluteAdapterPosition].second
                holder.itemView.setOnClickListener {
                    ColorPaintActivity.start(requireActivity(), item.path, item.pic)
                }
            }
        }
    }
    private val scAdapter: BindingRvAdapter<ImageInfo, ItemTuse2Binding> by lazy {
        object : BindingRvAdapter<ImageInfo, ItemTuse2Binding>() {
            override fun getItemBinding(parent: ViewGroup): ItemTuse2Binding {
                return ItemTuse2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            }

            override fun onBind(holder: BaseBindingHolder<ItemTuse2Binding>, item: ImageInfo) {
                holder.binding.itemImg.setImageResource(item.pic)
                holder.itemView.setOnClickListener {
                    ColorPaintActivity.start(requireActivity(), item.path, item.pic)
                }
            }
        }
    }

    private val pathList = listOf(
        ImagePath.KA_TONG_PATH,
        ImagePath.GU_FENG_PATH,
        ImagePath.XIAN_DAI_PATH,
        ImagePath.ZHI_WU_PATH
    )

    /**
     * Must keep the same category order as pathList so the indices line up.
     */
    private val pathPicList = listOf(
        ImagePath.KA_TONG_PIC,
        ImagePath.GU_FENG_PIC,
        ImagePath.XIAN_DAI_PIC,
        ImagePath.ZHI_WU_PIC
    )

    companion object {
        // MMKV key under which the featured offset is kept between launches.
        const val JX_INDEX = "jx_index"
        val jxData = listOf(
            "热门素材" to "Hot", "猜你喜欢" to "Guess you like it", "今日推荐" to "Recommend"
        )
    }

}
