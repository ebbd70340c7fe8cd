/*
 * Builds a long image. Picking 2 to 9 pictures starts join inside launchCPU, and withMain then
 * stores the joined bitmap in result and shows it. The title bar's right action saves result, and
 * opening the screen starts a pick straight away.
 */
package com.lansadex.module_kaman.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.PicSelector
import com.lansadex.module_kaman.databinding.KamanActivityPintuBinding

/** Joins 2 to 9 picked pictures one under another and saves the result to the gallery. */
class PintuActivity :
    BaseActivity<BaseViewModel, KamanActivityPintuBinding>(KamanActivityPintuBinding::inflate) {

    /**
     * Kept from the last successful join. A later pick of fewer than two pictures leaves it
     * unchanged.
     */
    private var result: Bitmap? = null

    override fun initView() {
        setTopView(binding.titleBar)
        binding.tvPick.setOnClickListener { selectPictures() }
        binding.titleBar.setRightClick { save() }
        selectPictures()
    }

    private fun selectPictures() {
        PicSelector.Build(this).maxNum(9).setResultsListener { list ->
            if (list.size < 2) {
                showToast("请至少选择2张图片")
                return@setResultsListener
            }
            showLoading()
            launchCPU {
                val joined = join(list.map { it.realPath })
                withMain {
                    stopLoading()
                    result = joined
                    binding.iv.setImageBitmap(joined)
                }
            }
        }.build()
    }

    /**
     * Scales every picture to one width, the narrowest picture's but no wider than the screen (so
     * no picture is enlarged and nine camera photos still fit in memory), and stacks them in the
     * picked order.
     */
    private fun join(paths: List<String>): Bitmap {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // inJustDecodeBounds reads only the sizes, so finding the width allocates no pixels. For
        // example, widths 3000, 1080 and 4000 on a 1080-wide screen give 1080, and a 3000x4000
        // photo then becomes 1080x1440 by integer arithmetic.
        val width = paths.minOf { BitmapFactory.decodeFile(it, bounds); bounds.outWidth }
            .coerceAtMost(resources.displayMetrics.widthPixels)
        val parts = paths.map { path ->
            val source = BitmapFactory.decodeFile(path)
            Bitmap.createScaledBitmap(source, width, source.height * width / source.width, true)
                .also { if (it !== source) source.recycle() }
        }
        val joined = Bitmap.createBitmap(width, parts.sumOf { it.height }, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(joined)
        var top = 0f
        parts.forEach {
            canvas.drawBitmap(it, 0f, top, null)
            top += it.height
            // Each part is freed right after it is drawn, so the parts' memory is released step by
            // step while the result is filled.
            it.recycle()
        }
        return joined
    }

    private fun save() = saveToGallery(result)
}
