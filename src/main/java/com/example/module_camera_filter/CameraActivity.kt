/*
 * Shows a live camera preview through a GPU filter view, with buttons for capture, lens switching,
 * filter choice, flash and opening the gallery. Camera work starts only once camera permission is
 * held: mainEvent hides the permission tip and builds the CameraXLoader, whose preview frames are
 * copied into one reused bitmap and pushed to the filter view. Hiding the tip is what makes
 * hasPermission true, so handlers that touch cameraXLoader check it first and never reach the
 * lateinit field before it is set. The filter list renders a thumbnail per filter and applies the
 * tapped one to the live view.
 */
package com.example.module_camera_filter

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.content.Intent
import android.net.Uri
import android.opengl.GLSurfaceView
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvSelectAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_permission.PermissionBuilder
import com.lansadex.lib_permission.XXPermission
import com.example.module_camera_filter.databinding.ItemCameraFilterBinding
import com.example.module_camera_filter.utils.GpuFilterUtils
import com.fenghuajueli.libbasecoreui.utils.ScreenBrightnessUtils
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.GPUImageView
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.util.Rotation
import java.nio.ByteBuffer
import com.example.module_camera_filter.databinding.ActivityCameraBinding

class CameraActivity:BaseActivity<BaseViewModel, ActivityCameraBinding>(ActivityCameraBinding::inflate) {

    private lateinit var cameraXLoader: CameraXLoader
    /**
     * Allocated on the first preview frame and reused for every later frame, so per-frame
     * allocation is avoided.
     */
    private var bitmap: Bitmap? = null

    //如果应用程序没有获得相机权限那么layoutTip是显示的
    private val hasPermission get() = binding.layoutTip.isGone

    override fun initView() {
        setTopView(binding.titleBar)
        ScreenBrightnessUtils.getScreenBrightness(this)
        initInformationFlowAd(binding.adFlow)

        //向用户申请相机权限
        if (XXPermission.checkPermission(this, Manifest.permission.CAMERA)) {
            // Without permission, nothing camera-related starts until the user taps the tip button
            // and grants it.
            mainEvent()
        } else {
            binding.btnPermission.setOnClickListener {
                PermissionBuilder(Manifest.permission.CAMERA)
                    .onGranted {
                        mainEvent()
                    }.build(this)
            }
        }

        // Buttons and the filter list are wired even without permission; their handlers guard with
        // hasPermission.
        initButton()
        initImageFilterRvAdapter()
    }

    //程序成功获得相机权限以后就加载这个方法
    private fun mainEvent() {
        binding.layoutTip.hide()
        initCamera()
    }

    //初始化相机
    private fun initCamera() {
        cameraXLoader = CameraXLoader(this, null)
        // Registering as an observer lets the loader receive this activity's lifecycle events.
        lifecycle.addObserver(cameraXLoader)

        cameraXLoader.setOnPreviewFrameListener { data, width, height ->
            //传入data数据获取bitmap位图
            if (bitmap != null) {
                // Needs data to hold at least width*height*4 bytes for ARGB_8888, e.g. 640x480
                // needs 1,228,800 bytes.
                bitmap?.copyPixelsFromBuffer(ByteBuffer.wrap(data))
                binding.gpuImageView.setImage(bitmap)
            } else {
                // The first frame only sizes the bitmap and is not displayed.
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            }
        }
        binding.gpuImageView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY)
        //对焦和测光监听
        cameraXLoader.autoFocusAndMetering(binding.gpuImageView)

        updateGPUImageRotate()
    }

    //更新旋转方向
    private fun updateGPUImageRotate() {
        // Back camera frames are turned 90 degrees; the front camera uses 270 degrees plus a
        // horizontal flip to mirror the preview.
        var rotation = Rotation.ROTATION_90
        var flipHorizontal = false
        if (cameraXLoader.isFrontCamera) {
            rotation = Rotation.ROTATION_270
            flipHorizontal = true
        }
        // Clears the flash button state so the next tap on it asks for flash on.
        binding.btnShanGuang.isSelected = false
        binding.gpuImageView.gpuImage.setRotation(rotation, false, flipHorizontal)
    }

    //初始化图像滤镜的rv适配器
    private fun initImageFilterRvAdapter() {
        val bindingRvSelectAdapter=object :BindingRvSelectAdapter<Pair<Int, Int>, ItemCameraFilterBinding>(){
            override fun onBind(holder: BaseBindingHolder<ItemCameraFilterBinding>, item: Pair<Int, Int>) {
                val isSelect=isSelected(holder.bindingAdapterPosition)
                // Each bind decodes the sample image and renders it through a fresh GPUImage with
                // that item's filter to make the thumbnail.
                val decodeResource=BitmapFactory.decodeResource(resources,item.second)
                val gpuImage=GPUImage(this@CameraActivity)
                gpuImage.setImage(decodeResource)
                GpuFilterUtils.setFilter(item.first, gpuImage)
                holder.binding.iv.setImageBitmap(gpuImage.getBitmapWithFilterApplied())
                holder.binding.tv.text = GpuFilterUtils.filterTitle[item.first]
                holder.binding.lSelected.isGone = !isSelect
            }

            override fun getItemBinding(parent: ViewGroup): ItemCameraFilterBinding {
                return ItemCameraFilterBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            }

        }

        //提供列表头
        bindingRvSelectAdapter.setHeadView(R.layout.item_camera_filter_top)

        // Produces filter ids 1 to 6, each paired with the same sample image, e.g. (1,
        // pic_lvjing).
        bindingRvSelectAdapter.setNewData((1..6).toList().map { it to R.mipmap.pic_lvjing })

        //列表的头被点击
        bindingRvSelectAdapter.setHeaderClickListener {
            // A plain GPUImageFilter removes any effect from the live view.
            binding.gpuImageView.setFilter(GPUImageFilter())
            bindingRvSelectAdapter.clearSelections()
        }

        //点击选中事件
        bindingRvSelectAdapter.setOnClickListener {
            GpuFilterUtils.setFilter(it.first, binding.gpuImageView)
        }

        binding.rvFilter.adapter=bindingRvSelectAdapter

        // The filter panel starts hidden, matching the unselected filter button.
        binding.lFilter.isGone=true
    }

    //显示或隐藏图像滤镜列表
    private fun toggleImageFilterRvShow() {
        // Reads the old state before flipping it: false becomes selected and shows the panel, true
        // becomes unselected and hides it.
        val selected = binding.btnImageFilter.isSelected
        binding.btnImageFilter.isSelected = !selected
        binding.lFilter.isGone = selected
    }

    //初始化按钮
    private fun initButton() {
        //拍摄
        //点击时以应用名为目录保存当前画面。
        binding.btnPaiShe.setOnClickListener {
            // Permission is requested on each tap; the PNG is named by the current millisecond
            // time so shots do not overwrite each other.
            PermissionBuilder(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .onGranted {
                    binding.gpuImageView.saveToPictures(
                        AppUtils.getAppName(),
                        "${System.currentTimeMillis()}.png",
                        object : GPUImageView.OnPictureSavedListener {
                            override fun onPictureSaved(uri: Uri) {
                                //告知媒体库
                                ToastUtils.showShort(R.string.pic_saved)
                                // Broadcasts the saved uri so the media scanner indexes the new
                                // picture.
                                sendBroadcast(
                                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,uri)
                                )
                            }
                        })
                }.build(this)
        }

        //旋转
        binding.btnLensOrientation.setOnClickListener {
            if (hasPermission) {
                cameraXLoader.switchCamera()
                updateGPUImageRotate()
            }
        }

        //滤镜
        binding.btnImageFilter.setOnClickListener {
            if (hasPermission) {
                toggleImageFilterRvShow()
            }
        }

        //闪光灯
        binding.btnShanGuang.setOnClickListener {
            // Flash only applies to the back camera; the button's selected state tracks the value
            // just requested.
            if (hasPermission && !cameraXLoader.isFrontCamera) {
                cameraXLoader.flashEnable(!it.isSelected)
                it.isSelected = !it.isSelected
            }
        }

        //相册
        binding.btnXiangCe.setOnClickListener {
            // Opens the system gallery app and needs no camera permission.
            startActivity(Intent().apply {
                action = Intent.ACTION_MAIN
                addCategory(Intent.CATEGORY_APP_GALLERY)
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Bitmap is null if no preview frame arrived, in which case nothing is recycled.
        bitmap?.recycle()
    }
}
