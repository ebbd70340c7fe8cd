/*
 * Runs the crop screen. Opening it, or tapping the pick button, asks for a single picture and
 * hands the decoded bitmap to the crop view. The title bar's right action saves the cropped part
 * through saveToGallery.
 */
package com.lansadex.module_kaman.ui

import android.graphics.BitmapFactory
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.PicSelector
import com.lansadex.module_kaman.databinding.KamanActivityCropBinding

/** Crops one picked picture to the dragged rectangle and saves the part to the gallery. */
class CropActivity :
    BaseActivity<BaseViewModel, KamanActivityCropBinding>(KamanActivityCropBinding::inflate) {

    override fun initView() {
        setTopView(binding.titleBar)
        binding.tvPick.setOnClickListener { selectPicture() }
        binding.titleBar.setRightClick { save() }
        selectPicture()
    }

    private fun selectPicture() {
        // decodeFile gives null for a file it cannot decode; let then skips it, leaving any
        // earlier picture in place.
        PicSelector.Build(this).maxNum(1).isSingleMode(true).setResultListener { item ->
            BitmapFactory.decodeFile(item.realPath)?.let { binding.cropView.setBitmap(it) }
        }.build()
    }

    private fun save() = saveToGallery(binding.cropView.getCroppedBitmap())
}
