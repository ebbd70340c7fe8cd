/*
 * Lets the user pick one gallery image, preview it rotated in 90-degree steps and mirrored
 * horizontally or vertically, then save the result. The decoded original stays in baseBitmap. The
 * angle and the two flip flags record the user's edits, and every preview or save reapplies all of
 * them to that original through the matrix extension. Picking a new image resets the edits. A
 * startup dialog requires a pick or exits, and cancelling the picker with no image loaded closes
 * the screen.
 */
package com.example.module_image_rotating

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.GlideEngine
import com.lansadex.lib_base.utils.MediaUtils
import com.lansadex.lib_base.utils.permission.PermissionUtils
import com.example.module_image_rotating.databinding.ActivityTuPianXuanZhuanBinding
import com.kongzue.dialogx.dialogs.MessageDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class TuPianXuanZhuanActivity : BaseActivity<BaseViewModel, ActivityTuPianXuanZhuanBinding>(
    ActivityTuPianXuanZhuanBinding::inflate
) {
    /**
     * The original decoded image is never replaced by a rendered result, so each render starts
     * from the source instead of compounding earlier outputs.
     */
    private var baseBitmap: Bitmap? = null
    /**
     * Running rotation in degrees with no bound. For example, three left turns give -270, and -270
     * % 360 stays -270, which draws the same as +90.
     */
    private var angle = 0f
    private var isFlipHorizontal = false
    private var isFlipVertical = false

    /**
     * 图片旋转
     * @param angle Float
     * @param isFlipHorizontal Boolean 水平翻转
     * @param isFlipVertical Boolean 垂直翻转
     * @return Bitmap
     */
    fun Bitmap.matrix(
        angle: Float,
        isFlipHorizontal: Boolean = false, // 水平翻转
        isFlipVertical: Boolean = false // 垂直翻转
    ): Bitmap {
        // Rotation is applied before the scale, so the -1 factors mirror along the on-screen axes
        // whatever the current angle.
        val matrix = Matrix()
        matrix.postRotate(angle % 360)
        matrix.postScale(
            if (isFlipHorizontal) -1f else 1f,
            if (isFlipVertical) -1f else 1f
        )
        // For 90 or 270 degrees, createBitmap sizes the output to the transformed bounds, so width
        // and height come out swapped.
        return Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, true)
    }

    override fun initView() {
        with(binding) {
            //设置标题栏
            setTopView(titleBar)
            //初始化信息流广告
            initInformationFlowAd(adFlow)

            titleBar.setRightClick {
                save()
            }
            tvYouZhuan.setOnClickListener {
                if (baseBitmap == null) {
                    showToast("请先选择图片")
                    return@setOnClickListener
                }
                // Turning right four times gives angle 360, which matrix reduces to 0 with % 360.
                angle += 90
                iv.setImageBitmap(baseBitmap!!.matrix(angle, isFlipHorizontal, isFlipVertical))
            }
            tvZuoZhuan.setOnClickListener {
                if (baseBitmap == null) {
                    showToast("请先选择图片")
                    return@setOnClickListener
                }
                angle -= 90
                iv.setImageBitmap(baseBitmap!!.matrix(angle, isFlipHorizontal, isFlipVertical))
            }
            tvShangXia.setOnClickListener {
                if (baseBitmap == null) {
                    showToast("请先选择图片")
                    return@setOnClickListener
                }
                isFlipVertical = !isFlipVertical
                iv.setImageBitmap(baseBitmap!!.matrix(angle, isFlipHorizontal, isFlipVertical))
            }
            tvShuiPing.setOnClickListener {
                if (baseBitmap == null) {
                    showToast("请先选择图片")
                    return@setOnClickListener
                }
                isFlipHorizontal = !isFlipHorizontal
                iv.setImageBitmap(baseBitmap!!.matrix(angle, isFlipHorizontal, isFlipVertical))
            }

            btnRePicker.setOnClickListener {
                selectPicture()
            }

            showTip()
        }
    }


    /**
     * The current edits are rendered from the original at save time, so the saved file matches the
     * preview. The save runs only once storage permission is held.
     */
    private fun save() {
        baseBitmap?.let {
            val bitmap = it.matrix(angle, isFlipHorizontal, isFlipVertical)
            PermissionUtils.doOnHasStoragePermission(this) {
                launchIO {
                    showLoading()
                    MediaUtils.saveBitmap(
                        this@TuPianXuanZhuanActivity,
                        bitmap,
                    ) { isSuccess, uri ->
                        if (isSuccess) {
                            showSuccess("保存成功")
                        } else {
                            showError("保存失败")
                        }
                    }
                }
            }
        } ?: showToast("请先选择图片")

    }

    private fun showTip() {
        MessageDialog.show(
            "提示",
            "请选择一张图片后继续!",
            "选择",
            "退出"
        ).setOkButtonClickListener { dialog, v ->
            selectPicture()
            // The false return lets the dialog dismiss after the click.
            false
        }.setCancelButtonClickListener { dialog, v ->
            finish()
            false
        }.setCancelable(false)
    }

    private fun selectPicture() {
        PermissionUtils.doOnHasMediaImagePermission(this) {
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(
                    GlideEngine.createGlideEngine()
                )
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(false)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    // Single selection mode means only result[0] is read. decodeFile returns null
                    // for an undecodable file, which leaves baseBitmap null, so the buttons keep
                    // showing the toast.
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        baseBitmap =
                            BitmapFactory.decodeFile(result[0].realPath)
                        // Edits are cleared so the new image starts unrotated and unflipped.
                        angle = 0f
                        isFlipHorizontal = false
                        isFlipVertical = false
                        binding.iv.setImageBitmap(baseBitmap)
                    }

                    override fun onCancel() {
                        // The screen closes only when no image was ever loaded. Cancelling a later
                        // re-pick keeps the current image and edits.
                        if (baseBitmap == null) finish()
                    }
                })
        }
    }
}
