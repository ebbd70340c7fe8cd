/*
 * Runs a CameraX camera for the activity. It binds a preview, an RGBA analysis stream and still
 * capture to the activity's lifecycle, and hands each analysed frame to the frame listener
 * inherited from CameraLoader. Binding starts only from onResume or switchCamera. Both go through
 * startCamera, which waits for the shared provider future on the main thread and then calls
 * bindPreview. bindPreview rebinds all use cases for the lens chosen by frontCamera and stores the
 * cameraControl that flashEnable and tap-to-focus depend on. One single-thread executor is shared
 * by analysis, capture callbacks and surface release, and onDestroy shuts it down.
 */
package com.example.module_camera_filter

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.view.MotionEvent
import android.view.Surface
import android.view.View

import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.module.camera.ImageUtils

import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * When previewView is null, bindPreview installs no touch focus; autoFocusAndMetering can still be
 * called directly on any view.
 */
class CameraXLoader(
    private val mActivity: FragmentActivity,
    private val previewView: PreviewView?
) : CameraLoader(), DefaultLifecycleObserver {
    // 用于管理相机生命周期的提供者
    private val cameraProviderFuture = ProcessCameraProvider.getInstance(mActivity)

    // 相机控制对象，用于设置闪光灯、聚焦等
    private var cameraControl: CameraControl? = null

    /**
     * Background analysis work, takePicture callbacks and surface-release callbacks all run here
     * one at a time, in submission order.
     */
    private val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    // 是否是前置摄像头
    private var frontCamera = false

    // 使用懒加载初始化 ImageCapture 实例，设置拍照时的旋转角度
    private val imageCapture: ImageCapture by lazy {
        // Because this is lazy, the same ImageCapture is rebound on every bindPreview, and the
        // display rotation is read only once, at first access.
        ImageCapture.Builder()
            .setTargetRotation(mActivity.windowManager.defaultDisplay.rotation)
            .build()
    }

    private fun cameraXSample() {
        CameraXLoader(mActivity, previewView).also { camera ->
            mActivity.lifecycle.addObserver(camera)
            // 首帧时按帧的宽高创建 ARGB_8888 格式的 Bitmap
            var ref: Bitmap? = null
            camera.setOnPreviewFrameListener { data, width, height ->
                if (ref != null) {
                    // 如果 ref 不为空，则复制像素数据到 ref
                    val buffer = ByteBuffer.wrap(data)
                    ref!!.copyPixelsFromBuffer(buffer)
                } else {
                    // 如果 ref 为空，则创建一个新的 Bitmap 实例
                    ref = Bitmap.createBitmap(
                        width,
                        height, Bitmap.Config.ARGB_8888
                    )
                }
            }
        }
    }

    // 切换摄像头，前置/后置
    override fun switchCamera() {
        // bindPreview reads isFrontCamera when it builds the selector, so flipping the flag before
        // rebinding changes the lens: false becomes true, and LENS_FACING_FRONT is required.
        frontCamera = !isFrontCamera()
        startCamera()
    }

    // 切换闪光灯状态，启用/禁用闪光灯
    override fun flashEnable(enable: Boolean) {
        // cameraControl is null before the first bind completes and after onDestroy, so calls then
        // do nothing.
        cameraControl?.enableTorch(enable)
    }

    override fun isFrontCamera() = frontCamera

    // 拍照功能
    fun takePhoto(file: File, callback: ImageCapture.OnImageSavedCallback) {
        // 如果文件路径不存在，则创建目录
        file.parentFile?.takeIf { !it.exists() }?.mkdirs()
        // 创建输出文件选项
        ImageCapture.OutputFileOptions.Builder(file).build().apply {
            // 调用 imageCapture 进行拍照
            imageCapture.takePicture(this, cameraExecutor, callback)
        }
    }

    private fun startCamera() {
        // The listener runs on the main thread once the provider is ready, or at once if it
        // already is. Each call adds one listener, so each resume or switch triggers exactly one
        // bind.
        cameraProviderFuture.addListener({
            // Failures from get() or from binding, such as no camera matching the required lens,
            // are logged instead of thrown.
            kotlin.runCatching {
                // 获取相机提供者，可能会抛出异常
                val cameraProvider = cameraProviderFuture.get()
                // 绑定预览视图
                bindPreview(cameraProvider)
            }.onFailure {
                // 捕获并 打印错误日志
                LoggerUtils.e(it, "初始化相机失败")
            }
        }, ContextCompat.getMainExecutor(mActivity))
    }

    // 绑定预览视图到相机
    private fun bindPreview(cameraProvider: ProcessCameraProvider) {
        val preview: Preview = Preview.Builder().build()
        val imageAnalysis = ImageAnalysis.Builder().apply {
            // Picks the highest available resolution, preferring 16:9 and falling back to another
            // ratio when 16:9 is not offered.
            setResolutionSelector(
                ResolutionSelector.Builder().apply {
                    setResolutionStrategy(ResolutionStrategy.HIGHEST_AVAILABLE_STRATEGY)
                    setAspectRatioStrategy(AspectRatioStrategy.RATIO_16_9_FALLBACK_AUTO_STRATEGY)
                }.build()
            )
            setBackgroundExecutor(cameraExecutor)
            // Frames arrive as RGBA_8888, which is the format that generateRGBAData is fed.
            setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_RGBA_8888)
            // If the analyzer falls behind, older frames are dropped and only the newest is
            // delivered.
            setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        }.build()
        // The analyzer runs on the main executor, so frame conversion and the listener call both
        // happen on the UI thread. The proxy is closed even when no listener is set.
        imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(mActivity)) { imageProxy ->
            mOnPreviewFrameListener?.apply {
                val data = ImageUtils.generateRGBAData(imageProxy)
                // The listener receives the converted bytes together with the proxy's width and
                // height.
                onPreviewFrame(data, imageProxy.width, imageProxy.height)
            }
            // 关闭 imageProxy，否则后续的帧数据不会被处理
            imageProxy.close()
        }
        //选择摄像头
        val cameraSelector =
            CameraSelector.Builder().requireLensFacing(if (!isFrontCamera()) CameraSelector.LENS_FACING_BACK else CameraSelector.LENS_FACING_FRONT)
                .build()
        // 取消之前的绑定
        cameraProvider.unbindAll()
        // 将用例绑定到生命周期
        val camera = cameraProvider.bindToLifecycle(
            mActivity,
            cameraSelector,
            preview,
            imageAnalysis,
            imageCapture
        )
        // 保存相机控制对象
        cameraControl = camera.cameraControl
        // Tap-to-focus on the preview uses the PreviewView's own metering point factory.
        previewView?.apply {
            // 设置 View 触摸事件，这里实现触摸对焦
            autoFocusAndMetering(this, this)
        }
        // 设置预览视图
        previewView?.let { preview.setSurfaceProvider(it.surfaceProvider) }
        // 创建 SurfaceTexture 实例，用于接收预览帧数据
        val surfaceTexture = SurfaceTexture(0)
            .apply { setDefaultBufferSize(0, 0) }
        // 创建 Surface 实例，用于接收预览帧数据
        val surface = Surface(surfaceTexture)
        // 设置预览的 SurfaceProvider
        // Surface 不再使用时释放 surfaceTexture
        preview.setSurfaceProvider {
            // A new SurfaceTexture and Surface are created on every bind, and the Surface is
            // handed over on cameraExecutor.
            it.provideSurface(surface, cameraExecutor) {
                // Runs when CameraX reports that the surface is no longer used, for example after
                // unbindAll on the next rebind, so each bind's texture is released.
                surfaceTexture.release()
            }
        }
    }

    /**
     * The factory is chosen on each touch. Without a previewView, coordinates are normalised by
     * the view size: a tap at (540, 960) on a 1080x1920 view becomes (0.5, 0.5).
     */
    fun autoFocusAndMetering(targetView: View, previewView: PreviewView? = null) {
        // 监听触摸事件，进行自动对焦和测光
        targetView.setOnTouchListener { v, event ->
            val meteringPointFactory = previewView?.meteringPointFactory ?: run {
                // 如果预览视图为空，则按触摸视图的宽高换算测光点
                SurfaceOrientedMeteringPointFactory(targetView.width.toFloat(), targetView.height.toFloat())
            }
            when (event.action) {
                // Only the initial press starts focusing; move and up events skip the when and
                // fall through to the return below.
                MotionEvent.ACTION_DOWN -> {
                    // 创建一个 FocusMeteringAction，设置对焦区域
                    val autoFocusPoint =
                        meteringPointFactory.createPoint(event.x, event.y)
                    // One point drives autofocus, auto-exposure and auto-white-balance, and the
                    // camera returns to its own metering after 5 seconds.
                    val action = FocusMeteringAction.Builder(autoFocusPoint, FocusMeteringAction.FLAG_AF)
                        .addPoint(
                            autoFocusPoint,
                            FocusMeteringAction.FLAG_AE
                        ).addPoint(autoFocusPoint, FocusMeteringAction.FLAG_AWB)
                        .setAutoCancelDuration(5, TimeUnit.SECONDS)
                        .build()
                    // 使用 startFocusAndMetering 来设置对焦区域
                    val future = cameraControl?.startFocusAndMetering(action)
                    // The future is null when cameraControl is null, so a tap before binding or
                    // after destroy does nothing. get() does not block, because the listener runs
                    // after completion.
                    future?.addListener({
                        try {
                            // 获取对焦和测光的结果
                            val result = future.get()
                            // A null result is logged the same way as a failed focus.
                            if (result?.isFocusSuccessful == true) {
                                // 如果对焦成功，打印日志
                                LoggerUtils.d("对焦成功")
                            } else {
                                // 如果对焦失败，打印日志
                                LoggerUtils.d("对焦失败")
                            }
                        } catch (e: Exception) {
                            // 打印错误日志
                            LoggerUtils.e("对焦失败: ${e.message}")
                        }
                    }, ContextCompat.getMainExecutor(targetView.context))
                }
            }
            // The listener returns performClick's result as its consumed flag; true is used only
            // if v is null.
            v?.performClick() ?: true
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        // Rebinds on every resume. bindPreview unbinds everything first, so repeated resumes do
        // not stack use cases.
        startCamera()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // After this, torch and focus calls do nothing. Removing the observer stops further
        // callbacks. The shared provider future is cancelled only here, so a pause before it
        // completes does not stop later startCamera calls; the executor's thread ends.
        cameraProviderFuture.cancel(true)
        // Tasks already queued may still run, but the executor accepts no new ones.
        cameraExecutor.shutdown()
        cameraControl = null
        mActivity.lifecycle.removeObserver(this)
    }

    /**
     * Turns a Surface rotation constant into degrees, so ROTATION_90 gives 90. Any other value
     * gives 0.
     */
    private fun rotationDegrees(rotation: Int): Int {
        return when (rotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
    }

}
