/*
 * Runs the editor screen. start puts the PTuMode into the intent, and initView reads it back to
 * set the title and tool list. Picking a picture decodes it into source. Tapping a filter runs it
 * over source inside launchCPU and stores the output in edited. Saving takes edited, or source
 * when no filter has been applied.
 */
package com.lansadex.module_kaman.ui.edit

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.module_camera_filter.utils.GpuFilterUtils
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvSelectAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.PicSelector
import com.lansadex.module_kaman.databinding.KamanActivityImageEditBinding
import com.lansadex.module_kaman.databinding.KamanItemFilterBinding
import com.lansadex.module_kaman.ui.saveToGallery
import jp.co.cyberagent.android.gpuimage.GPUImage

/** Edits one picked picture in the mode it was started with, and saves the result. */
class ImageEditActivity :
    BaseActivity<BaseViewModel, KamanActivityImageEditBinding>(KamanActivityImageEditBinding::inflate) {

    companion object {
        /**
         * Extra key shared by start and initView; the enum travels as a Serializable extra.
         */
        private const val MODE = "mode"

        fun start(context: Context, mode: PTuMode) {
            context.startActivity(Intent(context, ImageEditActivity::class.java).putExtra(MODE, mode))
        }
    }

    /**
     * The decoded picked picture, null before a pick or when decoding failed. Every filter starts
     * from it.
     */
    private var source: Bitmap? = null
    /**
     * The latest filter output. It is reset to null on each new pick, so an old result is never
     * saved with a new picture.
     */
    private var edited: Bitmap? = null

    /** The filter ids of GpuFilterUtils; a tap filters the picture. */
    private val filterAdapter by lazy {
        object : BindingRvSelectAdapter<Int, KamanItemFilterBinding>() {
            override fun onBind(holder: BaseBindingHolder<KamanItemFilterBinding>, item: Int) {
                holder.binding.root.text = GpuFilterUtils.filterTitle[item]
                // Uses bindingAdapterPosition, so the colour follows the row's current place in
                // the list.
                holder.binding.root.setTextColor(
                    if (isSelected(position = holder.bindingAdapterPosition)) Color.RED else Color.DKGRAY
                )
            }

            override fun getItemBinding(parent: ViewGroup): KamanItemFilterBinding =
                KamanItemFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
    }

    override fun initView() {
        setTopView(binding.titleBar)
        // The screen must be opened through start, because the mode extra is cast with no
        // fallback. LvJing is the only mode, and it installs the filter list.
        when (intent.getSerializableExtra(MODE) as PTuMode) {
            PTuMode.LvJing -> {
                binding.titleBar.setTitle("滤镜")
                binding.rv.adapter = filterAdapter
                // The filter map's keys become the list items, in the map's iteration order.
                filterAdapter.setNewData(GpuFilterUtils.filterTitle.keys.toList())
                filterAdapter.setOnClickListener { applyFilter(it) }
            }
        }
        binding.tvPick.setOnClickListener { selectPicture() }
        binding.titleBar.setRightClick { save() }
        selectPicture()
    }

    private fun selectPicture() {
        PicSelector.Build(this).maxNum(1).isSingleMode(true).setResultListener { item ->
            source = BitmapFactory.decodeFile(item.realPath)
            edited = null
            // Clears the highlighted filter so the list matches the unfiltered new picture.
            filterAdapter.clearSelections()
            binding.iv.setImageBitmap(source)
        }.build()
    }

    /** Filters the picked picture itself, so filters replace each other rather than stack. */
    private fun applyFilter(id: Int) {
        val bitmap = source ?: run {
            showToast("请先选择图片")
            return
        }
        showLoading()
        launchCPU {
            // GPUImage renders the chosen filter over the bitmap and returns a new bitmap, leaving
            // source as it was.
            val filtered = GPUImage(this@ImageEditActivity).run {
                setImage(bitmap)
                GpuFilterUtils.setFilter(id, this)
                getBitmapWithFilterApplied()
            }
            withMain {
                stopLoading()
                edited = filtered
                binding.iv.setImageBitmap(filtered)
            }
        }
    }

    private fun save() = saveToGallery(edited ?: source)
}
