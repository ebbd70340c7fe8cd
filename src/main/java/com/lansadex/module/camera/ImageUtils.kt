/*
 * Copies the first plane of an ImageProxy into a tightly packed byte array.
 */
package com.lansadex.module.camera

import androidx.camera.core.ImageProxy

object ImageUtils {

    /** The RGBA_8888 frame as width * height * 4 bytes, row after row without the row stride's padding. */
    fun generateRGBAData(imageProxy: ImageProxy): ByteArray {
        val plane = imageProxy.planes[0]
        val buffer = plane.buffer
        val rowBytes = imageProxy.width * 4
        val data = ByteArray(rowBytes * imageProxy.height)
        for (row in 0 until imageProxy.height) {
            // Rows start rowStride bytes apart. With width 3 and rowStride 16, each row copies 12
            // bytes and skips 4 padding bytes.
            buffer.position(row * plane.rowStride)
            buffer.get(data, row * rowBytes, rowBytes)
        }
        return data
    }
}
