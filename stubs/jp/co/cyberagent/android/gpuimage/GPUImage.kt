// Stand-in for GPUImage 2.1.0's jp.co.cyberagent.android.gpuimage.GPUImage: the real one renders
// with OpenGL ES 2 and a native library, and its constructor throws unless OpenGL ES 2 is
// reported, so it cannot run under Robolectric. This one does the same rendering on the CPU:
// the picture is flipped, turned and filtered (filters are colour matrices, see GPUImageFilter).
package jp.co.cyberagent.android.gpuimage

import android.content.Context
import android.graphics.Bitmap
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.util.Rotation

class GPUImage(context: Context) {
    private var image: Bitmap? = null
    private var filter = GPUImageFilter()
    private var rotation = Rotation.NORMAL
    private var flipHorizontal = false
    private var flipVertical = false

    /** Called when what is shown changes (GPUImageView redraws). */
    internal var onChange: (() -> Unit)? = null

    /**
     * Only the Bitmap form exists here, while the library's GPUImage also takes a Uri or a File.
     */
    fun setImage(bitmap: Bitmap?) {
        image = bitmap
        onChange?.invoke()
    }

    fun setFilter(filter: GPUImageFilter) {
        this.filter = filter
        onChange?.invoke()
    }

    /** The picture is flipped first (in its own axes), then turned clockwise by [rotation]. */
    fun setRotation(rotation: Rotation, flipHorizontal: Boolean, flipVertical: Boolean) {
        this.rotation = rotation
        this.flipHorizontal = flipHorizontal
        this.flipVertical = flipVertical
        onChange?.invoke()
    }

    fun getBitmapWithFilterApplied(): Bitmap = render()!!

    /** The current image flipped, turned and filtered; null before an image is set. */
    internal fun render(): Bitmap? {
        val source = image ?: return null
        val w = source.width
        val h = source.height
        val pixels = IntArray(w * h)
        source.getPixels(pixels, 0, w, 0, 0, w, h)
        val turned = rotation == Rotation.ROTATION_90 || rotation == Rotation.ROTATION_270
        val outWidth = if (turned) h else w
        val outHeight = if (turned) w else h
        val out = IntArray(outWidth * outHeight)
        for (y in 0 until outHeight) for (x in 0 until outWidth) {
            var sx = x
            var sy = y
            when (rotation) {
                Rotation.NORMAL -> {}
                Rotation.ROTATION_90 -> { sx = y; sy = h - 1 - x }
                Rotation.ROTATION_180 -> { sx = w - 1 - x; sy = h - 1 - y }
                Rotation.ROTATION_270 -> { sx = w - 1 - y; sy = x }
            }
            if (flipHorizontal) sx = w - 1 - sx
            if (flipVertical) sy = h - 1 - sy
            out[y * outWidth + x] = pixels[sy * w + sx]
        }
        filter.filter(out)
        return Bitmap.createBitmap(out, outWidth, outHeight, Bitmap.Config.ARGB_8888)
    }
}
