// Stand-in for CameraX's androidx.camera.core (camera-core), which is not served here, and a JVM
// has no camera anyway. It holds the members CameraXLoader and ImageUtils call; the device behind
// them is StandInCamera. The stand-in sensor makes one size (640x480) in one format (RGBA_8888)
// and always keeps only the latest frame, which is exactly what CameraXLoader asks for, so those
// builder settings need no further work.
package androidx.camera.core

import android.graphics.Bitmap
import android.net.Uri
import android.view.Surface
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.core.util.Consumer
import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/** A use of the camera; it works while it is bound to one. */
abstract class UseCase internal constructor() {
    internal var camera: StandInCamera? = null
        set(value) {
            field = value
            if (value != null) onBound() else onUnbound()
        }

    internal open fun onBound() {}

    internal open fun onUnbound() {}
}

interface Camera {
    val cameraControl: CameraControl
}

interface CameraControl {
    /**
     * Returns nothing here, while CameraX's enableTorch returns a ListenableFuture<Void> that
     * completes once the torch has changed.
     */
    fun enableTorch(torch: Boolean)

    fun startFocusAndMetering(action: FocusMeteringAction): ListenableFuture<FocusMeteringResult>
}

class CameraSelector private constructor(internal val lensFacing: Int) {
    class Builder {
        private var lensFacing = LENS_FACING_BACK

        fun requireLensFacing(lensFacing: Int) = apply { this.lensFacing = lensFacing }

        fun build() = CameraSelector(lensFacing)
    }

    companion object {
        const val LENS_FACING_FRONT = 0
        const val LENS_FACING_BACK = 1
    }
}

class Preview private constructor() : UseCase() {
    private var surfaceProvider: SurfaceProvider? = null
    private var request: SurfaceRequest? = null

    /** The provider is asked for a surface now if the preview is bound, else once it is bound. */
    fun setSurfaceProvider(provider: SurfaceProvider) {
        surfaceProvider = provider
        if (camera != null) onBound()
    }

    /** A new request; a surface given for an earlier one is no longer used and goes back. */
    override fun onBound() {
        onUnbound()
        request = surfaceProvider?.let { provider -> SurfaceRequest().also { provider.onSurfaceRequested(it) } }
    }

    override fun onUnbound() {
        request?.release()
        request = null
    }

    fun interface SurfaceProvider {
        fun onSurfaceRequested(request: SurfaceRequest)
    }

    class Builder {
        fun build() = Preview()
    }
}

/**
 * The camera's request for a surface to show the preview on. The stand-in takes the surface and
 * gives it back (the result listener runs) when the preview is unbound; it draws no picture into
 * it: the app shows the ImageAnalysis frames instead.
 */
class SurfaceRequest internal constructor() {
    private var giveBack: (() -> Unit)? = null

    fun provideSurface(surface: Surface, executor: Executor, resultListener: Consumer<Result>) {
        giveBack = { executor.execute { resultListener.accept(Result(surface)) } }
    }

    internal fun release() {
        giveBack?.invoke()
        giveBack = null
    }

    class Result internal constructor(val surface: Surface)
}

class ImageAnalysis private constructor() : UseCase() {
    internal var analyzer: Pair<Executor, Analyzer>? = null

    /** Frames go to [analyzer] on [executor], one at a time: the next comes after close(). */
    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        this.analyzer = executor to analyzer
    }

    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    class Builder {
        /**
         * Ignored: frames are always 640x480, whereas CameraX picks the resolution by the
         * selector.
         */
        fun setResolutionSelector(resolutionSelector: ResolutionSelector) = this

        /** The stand-in makes its frames on the main looper, so it needs no background executor. */
        fun setBackgroundExecutor(executor: Executor) = this

        /**
         * Ignored: frames are always RGBA_8888 here even without this call, while CameraX gives
         * YUV_420_888 unless RGBA_8888 is asked for.
         */
        fun setOutputImageFormat(outputImageFormat: Int) = this

        /**
         * Ignored: any strategy acts as keep-only-latest here, unlike CameraX, which can also
         * block the producer and queue frames.
         */
        fun setBackpressureStrategy(strategy: Int) = this

        fun build() = ImageAnalysis()
    }

    companion object {
        const val STRATEGY_KEEP_ONLY_LATEST = 0
        const val OUTPUT_IMAGE_FORMAT_RGBA_8888 = 2
    }
}

/** One camera frame; [close] hands it back so the next frame can come. */
interface ImageProxy : AutoCloseable {
    val width: Int
    val height: Int
    val planes: Array<PlaneProxy>

    override fun close()

    interface PlaneProxy {
        val buffer: ByteBuffer
        val rowStride: Int
        val pixelStride: Int
    }
}

class ImageCapture private constructor() : UseCase() {

    /** Writes the bound camera's current picture to the file as a JPEG; the callback runs on [executor]. */
    fun takePicture(outputFileOptions: OutputFileOptions, executor: Executor, imageSavedCallback: OnImageSavedCallback) {
        val camera = camera
        executor.execute {
            val file = outputFileOptions.file
            if (camera == null) {
                imageSavedCallback.onError(ImageCaptureException("Not bound to a camera", null))
                return@execute
            }
            try {
                // The JPEG quality is fixed at 95 here; CameraX takes it from the builder's JPEG
                // quality or capture mode.
                file.outputStream().use { camera.picture().compress(Bitmap.CompressFormat.JPEG, 95, it) }
                imageSavedCallback.onImageSaved(OutputFileResults(Uri.fromFile(file)))
            } catch (e: IOException) {
                imageSavedCallback.onError(ImageCaptureException("Failed to write $file", e))
            }
        }
    }

    class Builder {
        /** The stand-in's pictures are upright in any rotation, so none needs turning. */
        fun setTargetRotation(rotation: Int) = this

        fun build() = ImageCapture()
    }

    class OutputFileOptions private constructor(internal val file: File) {
        class Builder(private val file: File) {
            fun build() = OutputFileOptions(file)
        }
    }

    class OutputFileResults internal constructor(val savedUri: Uri?)

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)

        fun onError(exception: ImageCaptureException)
    }
}

class ImageCaptureException(message: String, cause: Throwable?) : Exception(message, cause)

/** A point on the preview in 0..1 of its width and height; outside that it is not on the picture. */
class MeteringPoint internal constructor(internal val x: Float, internal val y: Float)

abstract class MeteringPointFactory {
    abstract fun createPoint(x: Float, y: Float): MeteringPoint
}

/** Points on a surface of [width] by [height]: a touch at (x, y) is at x / width, y / height of the picture. */
class SurfaceOrientedMeteringPointFactory(private val width: Float, private val height: Float) : MeteringPointFactory() {
    override fun createPoint(x: Float, y: Float) = MeteringPoint(x / width, y / height)
}

class FocusMeteringAction private constructor(internal val afPoints: List<MeteringPoint>) {

    /**
     * Focus ([FLAG_AF]) is what the stand-in camera reports on; exposure and white balance follow
     * the picture by themselves. Its focus is instant and locks nothing, so the auto-cancel
     * duration has nothing to cancel.
     */
    class Builder(point: MeteringPoint, flags: Int) {
        private val afPoints = mutableListOf<MeteringPoint>()

        init {
            addPoint(point, flags)
        }

        /**
         * Only focus points are kept, so a point given with FLAG_AE or FLAG_AWB alone is dropped,
         * where CameraX keeps it for exposure or white balance.
         */
        fun addPoint(point: MeteringPoint, flags: Int) = apply { if (flags and FLAG_AF != 0) afPoints += point }

        fun setAutoCancelDuration(duration: Long, timeUnit: TimeUnit) = this

        fun build() = FocusMeteringAction(afPoints.toList())
    }

    companion object {
        const val FLAG_AF = 1
        const val FLAG_AE = 2
        const val FLAG_AWB = 4
    }
}

class FocusMeteringResult internal constructor(val isFocusSuccessful: Boolean)
