// The camera device behind the CameraX stand-in (CameraX is not served here and a JVM has no
// camera). While its lifecycle owner is at least STARTED it makes a frame every 33 ms on the main
// looper and hands it to the bound ImageAnalysis analyzer, one at a time: while a frame is out
// (not yet closed) new ones are dropped, as with STRATEGY_KEEP_ONLY_LATEST. It stops when unbound
// or when the owner is destroyed. The picture is a generated test pattern, 640x480 RGBA_8888 (in
// an ARGB_8888 Bitmap's byte order, see frameData) with rows padded to 2624 bytes (rowStride >
// width * 4, as camera rows often are), so a reader must drop the padding at the end of each row.
// Back lens: eight vertical colour bars; front lens: the same bars lying horizontally. The torch
// lights the scene: every colour goes halfway to white.
package androidx.camera.core

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import androidx.concurrent.futures.ResolvableFuture
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import java.nio.ByteBuffer

internal class StandInCamera(
    val owner: LifecycleOwner,
    val lensFacing: Int,
    private val onOwnerDestroyed: () -> Unit
) : Camera, CameraControl, LifecycleEventObserver {
    private val useCases = mutableListOf<UseCase>()
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            deliverFrame()
            handler.postDelayed(this, FRAME_MILLIS)
        }
    }

    @Volatile
    private var frameOut = false
    private var torch = false

    /** The packed frame data, made once: without and with the torch. */
    private val frames = arrayOfNulls<ByteBuffer>(2)

    override val cameraControl: CameraControl get() = this

    init {
        owner.lifecycle.addObserver(this)
    }

    fun bind(cases: Array<out UseCase>) = cases.forEach {
        useCases += it
        it.camera = this
    }

    fun close() {
        handler.removeCallbacks(tick)
        owner.lifecycle.removeObserver(this)
        useCases.forEach { it.camera = null }
        useCases.clear()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                handler.removeCallbacks(tick)
                handler.postDelayed(tick, FRAME_MILLIS)
            }
            Lifecycle.Event.ON_STOP -> handler.removeCallbacks(tick)
            Lifecycle.Event.ON_DESTROY -> onOwnerDestroyed()
            else -> {}
        }
    }

    /**
     * Only stores the flag, which recolours later frames; CameraX's enableTorch returns a future
     * that fails when the camera has no flash unit.
     */
    override fun enableTorch(torch: Boolean) {
        this.torch = torch
    }

    /** Focus succeeds when a focus point lies on the picture. */
    override fun startFocusAndMetering(action: FocusMeteringAction): ListenableFuture<FocusMeteringResult> =
        ResolvableFuture.create<FocusMeteringResult>().apply {
            set(FocusMeteringResult(action.afPoints.any { it.x in 0f..1f && it.y in 0f..1f }))
        }

    /** The current picture, as ImageCapture saves it. */
    fun picture(): Bitmap =
        Bitmap.createBitmap(IntArray(WIDTH * HEIGHT) { colorAt(it % WIDTH, it / WIDTH) }, WIDTH, HEIGHT, Bitmap.Config.ARGB_8888)

    private fun deliverFrame() {
        // A frame made while the last one is still out is dropped outright, so after close() the
        // next frame waits for the next tick; CameraX's keep-only-latest analysis instead holds
        // the newest frame and hands it over as soon as the last one is closed.
        if (frameOut) return
        val (executor, analyzer) = useCases.firstNotNullOfOrNull { (it as? ImageAnalysis)?.analyzer } ?: return
        frameOut = true
        val frame = Frame(frameData())
        executor.execute { analyzer.analyze(frame) }
    }

    private fun colorAt(x: Int, y: Int): Int {
        val bar = if (lensFacing == CameraSelector.LENS_FACING_FRONT) y * BARS.size / HEIGHT else x * BARS.size / WIDTH
        return if (torch) ColorUtils.blendARGB(BARS[bar], Color.WHITE, 0.5f) else BARS[bar]
    }

    /**
     * The frame's bytes are laid out as an ARGB_8888 Bitmap holds its pixels, which is how the app
     * reads them (Bitmap.copyPixelsFromBuffer): R, G, B, A on a device, but the host's native
     * graphics keep B, G, R, A, so the bytes are taken from a Bitmap of the picture.
     */
    private fun frameData(): ByteBuffer {
        val index = if (torch) 1 else 0
        val data = frames[index] ?: ByteBuffer.allocateDirect(ROW_STRIDE * HEIGHT).also { buffer ->
            val packed = ByteBuffer.allocate(WIDTH * HEIGHT * PIXEL_STRIDE).also { picture().copyPixelsToBuffer(it) }.array()
            for (y in 0 until HEIGHT) buffer.position(y * ROW_STRIDE).put(packed, y * WIDTH * PIXEL_STRIDE, WIDTH * PIXEL_STRIDE)
            buffer.rewind()
            frames[index] = buffer
        }
        return data.asReadOnlyBuffer()
    }

    private inner class Frame(data: ByteBuffer) : ImageProxy {
        override val width = WIDTH
        override val height = HEIGHT
        override val planes = arrayOf<ImageProxy.PlaneProxy>(Plane(data))

        override fun close() {
            frameOut = false
        }
    }

    private class Plane(override val buffer: ByteBuffer) : ImageProxy.PlaneProxy {
        override val rowStride = ROW_STRIDE
        override val pixelStride = PIXEL_STRIDE
    }

    companion object {
        const val WIDTH = 640
        const val HEIGHT = 480
        const val PIXEL_STRIDE = 4
        const val ROW_STRIDE = WIDTH * PIXEL_STRIDE + 64
        const val FRAME_MILLIS = 33L
        private val BARS = intArrayOf(
            Color.WHITE, Color.YELLOW, Color.CYAN, Color.GREEN, Color.MAGENTA, Color.RED, Color.BLUE, Color.BLACK
        )
    }
}
