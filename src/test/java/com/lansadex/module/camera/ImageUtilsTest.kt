/*
 * Checks that ImageUtils.generateRGBAData copies a padded single-plane frame into tightly packed
 * bytes. Each row keeps width times 4 bytes, and the trailing padding of every row is dropped.
 */
package com.lansadex.module.camera

import androidx.camera.core.ImageProxy
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class ImageUtilsTest {
    @Test
    fun rowPaddingIsDroppedFromEveryRow() {
        // A 2x3 frame whose rows are 12 bytes long: 8 bytes of pixels, then 4 bytes of padding (-1).
        val frame = object : ImageProxy {
            override val width = 2
            override val height = 3
            override val planes = arrayOf<ImageProxy.PlaneProxy>(object : ImageProxy.PlaneProxy {
                // Byte i holds its packed index when i % 12 < 8. For example, i = 13 is row 1,
                // byte 1, value 1*8+1 = 9. Padding bytes are -1, so any padding that leaks into
                // the result breaks the 0..23 sequence.
                override val buffer = ByteBuffer.wrap(ByteArray(36) { if (it % 12 < 8) (it / 12 * 8 + it % 12).toByte() else -1 })
                override val rowStride = 12
                override val pixelStride = 4
            })

            override fun close() {}
        }
        assertArrayEquals(ByteArray(24) { it.toByte() }, ImageUtils.generateRGBAData(frame))
    }
}
