// Stand-in for GPUImage's jp.co.cyberagent.android.gpuimage.util.Rotation (GPUImage 2.1.0 needs
// OpenGL ES, which Robolectric lacks; see GPUImage.kt): a clockwise turn of the picture.
package jp.co.cyberagent.android.gpuimage.util

/**
 * Lacks the library's asInt and fromInt conversions.
 */
enum class Rotation {
    NORMAL, ROTATION_90, ROTATION_180, ROTATION_270
}
