/*
 * A screen for picking up to nine images and re-encoding each one as JPEG at quality 50, then
 * saving the results to storage. The path list and the bitmap list carry the work through three
 * steps in order: the picker fills paths, convert decodes each path into a new bitmap, and save
 * writes every held bitmap. The selected and enabled flags on the convert and save buttons steer
 * which step the user can take next.
 */
package com.lansadex.module_kaman

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.load
import com.lansadex.lib_base.utils.MediaUtils
import com.lansadex.lib_base.utils.PicSelector
import com.lansadex.lib_permission.PermissionBuilder
import com.lansadex.module_kaman.databinding.ActivityPicFormatBinding
import com.lansadex.module_kaman.databinding.ItemPicFormatImageBinding
import java.io.ByteArrayOutputStream

class FormatActivity() :
    BaseActivity<BaseViewModel, ActivityPicFormatBinding>(ActivityPicFormatBinding::inflate) {
    /**
     * Holds the paths from the most recent pick. The adapter shows them and conversion reads them.
     */
    private val paths = mutableListOf<String>()
    /**
     * Holds the converted bitmaps from the latest run. They are recycled before a new conversion,
     * after a save and in onDestroy.
     */
    private val bitmaps = mutableListOf<Bitmap>()

    override fun initView() {
        initInformationFlowAd(binding.ad)
        val adapter = ImageAdapter()
        binding.rv.adapter = adapter
        binding.tvPick.setOnClickListener {
            // Each pick replaces the earlier selection rather than adding to it, and marks convert
            // as ready.
            PicSelector.Build(this).maxNum(9).setResultsListener {
                paths.clear()
                paths.addAll(it.map { it.realPath })
                adapter.setNewData(paths)
                binding.tvConvert.isSelected = true
            }.build()
        }
        binding.tvConvert.setOnClickListener {
            // Results from an earlier conversion are released before a new run refills the list;
            // convert and save stay off until the run ends.
            binding.tvConvert.isEnabled = false
            binding.tvSave.isEnabled = false
            bitmaps.forEach { it.recycle() }
            bitmaps.clear()
            launchCPU {
                paths.forEach {
                    // decodeFile returns null for a path it cannot decode; that path is skipped
                    // and the remaining paths are still converted.
                    val bitmap = BitmapFactory.decodeFile(it) ?: return@forEach
                    bitmaps.add(convertBitmapFormat(bitmap, Bitmap.CompressFormat.JPEG))
                }
                // The buttons are updated on the main thread, and only after every path has been
                // tried.
                withMain {
                    binding.tvConvert.isEnabled = true
                    binding.tvConvert.isSelected = false
                    binding.tvConvert.text = "转换成功"
                    binding.tvSave.isSelected = true
                    binding.tvSave.isEnabled = true
                }
            }
        }
        binding.tvSave.setOnClickListener {
            PermissionBuilder(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .onGranted {
                    // No new conversion or save starts while this one runs.
                    binding.tvConvert.isEnabled = false
                    binding.tvSave.isEnabled = false
                    launchIO {
                        bitmaps.forEach {
                            MediaUtils.saveBitmap(this@FormatActivity, it)
                        }
                        // After saving, the screen goes back to its starting labels and flags. The
                        // saved bitmaps are recycled and cleared, so the same set cannot be saved
                        // twice.
                        withMain {
                            showToast("已保存到相册")
                            binding.tvConvert.isEnabled = true
                            binding.tvConvert.isSelected = true
                            binding.tvConvert.text = "开始转换"
                            binding.tvSave.isSelected = false
                            binding.tvSave.isEnabled = false
                            bitmaps.forEach { it.recycle() }
                            bitmaps.clear()
                        }
                    }
                }
                .build(this)
        }
        showToast("""点击"更换图片"选择图片后进行转换""")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the pixel memory of any converted bitmaps still held when the screen is destroyed.
        bitmaps.forEach { it.recycle() }
        bitmaps.clear()
    }

    // 将Bitmap按指定格式压缩（质量50）后重新解码
    private fun convertBitmapFormat(bitmap: Bitmap, format: Bitmap.CompressFormat): Bitmap {
        val outputStream = ByteArrayOutputStream()
        // The bitmap is compressed into memory and decoded back, so the result keeps the format's
        // lossy artifacts at quality 50. A 1000×800 input comes back as a 1000×800 bitmap, because
        // no sampling options are passed when decoding.
        bitmap.compress(format, 50, outputStream)
        val bytes = outputStream.toByteArray()
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    private class ImageAdapter : BindingRvAdapter<String, ItemPicFormatImageBinding>() {
        override fun onBind(binding: ItemPicFormatImageBinding, item: String, position: Int) {
            // Each row item is a file path, and it is loaded into the row image.
            binding.ivImage.load(item)
        }
    }
}
