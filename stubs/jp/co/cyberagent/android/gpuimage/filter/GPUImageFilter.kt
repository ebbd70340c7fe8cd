// Stand-in for GPUImage's filters (jp.co.cyberagent.android.gpuimage.filter): GPUImage 2.1.0 runs
// them as OpenGL shaders, which Robolectric cannot run (see GPUImage.kt). Here each filter is the
// colour matrix of what its shader does, applied on the CPU. These are the filters
// GpuFilterUtils uses.
package jp.co.cyberagent.android.gpuimage.filter

import android.graphics.ColorMatrix

/** The plain filter: leaves the picture as it is. */
open class GPUImageFilter {

    /** What the filter does to a colour: a 4x5 matrix over 0..255 channels (ColorMatrix's form). */
    protected open fun colorMatrix() = ColorMatrix()

    /** Filters ARGB pixels in place. */
    internal fun filter(pixels: IntArray) {
        val m = colorMatrix().array
        for (i in pixels.indices) {
            val c = pixels[i]
            val r = c shr 16 and 255
            val g = c shr 8 and 255
            val b = c and 255
            val a = c ushr 24
            fun channel(row: Int) =
                (m[row] * r + m[row + 1] * g + m[row + 2] * b + m[row + 3] * a + m[row + 4]).toInt().coerceIn(0, 255)
            pixels[i] = channel(15) shl 24 or (channel(0) shl 16) or (channel(5) shl 8) or channel(10)
        }
    }
}

class GPUImageGrayscaleFilter : GPUImageFilter() {
    override fun colorMatrix() = ColorMatrix().apply { setSaturation(0f) }
}

class GPUImageSepiaToneFilter : GPUImageFilter() {
    override fun colorMatrix() = ColorMatrix(
        floatArrayOf(
            0.393f, 0.769f, 0.189f, 0f, 0f,
            0.349f, 0.686f, 0.168f, 0f, 0f,
            0.272f, 0.534f, 0.131f, 0f, 0f,
            0f, 0f, 0f, 1f, 0f
        )
    )
}

class GPUImageColorInvertFilter : GPUImageFilter() {
    override fun colorMatrix() = ColorMatrix(
        floatArrayOf(
            -1f, 0f, 0f, 0f, 255f,
            0f, -1f, 0f, 0f, 255f,
            0f, 0f, -1f, 0f, 255f,
            0f, 0f, 0f, 1f, 0f
        )
    )
}

/** Spreads colours away from mid-grey: (c - 0.5) * contrast + 0.5; 1 leaves the picture as it is. */
class GPUImageContrastFilter(private val contrast: Float) : GPUImageFilter() {
    override fun colorMatrix() = ColorMatrix().apply {
        setScale(contrast, contrast, contrast, 1f)
        val offset = 127.5f * (1 - contrast)
        array[4] = offset
        array[9] = offset
        array[14] = offset
    }
}

/** Adds [brightness] (-1..1 of full scale) to every colour; 0 leaves the picture as it is. */
class GPUImageBrightnessFilter(private val brightness: Float) : GPUImageFilter() {
    override fun colorMatrix() = ColorMatrix().apply {
        array[4] = brightness * 255
        array[9] = brightness * 255
        array[14] = brightness * 255
    }
}

/** 0 is grey, 1 leaves the picture as it is, above 1 the colours grow stronger. */
class GPUImageSaturationFilter(private val saturation: Float) : GPUImageFilter() {
    override fun colorMatrix() = ColorMatrix().apply { setSaturation(saturation) }
}
