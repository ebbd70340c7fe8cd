/*
 * Checks that MyColorUtil.getHexString writes a colour as '#' and lowercase hex digits, alpha
 * first, with leading zeros dropped.
 */
package com.module.paint.util

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyColorUtilTest {

    @Test
    fun hexStringIsAlphaThenRgbWithoutLeadingZeros() {
        assertEquals("#ff102a3c", MyColorUtil.getHexString(0xFF102A3C.toInt()))
        assertEquals("#80ff0000", MyColorUtil.getHexString(0x80FF0000.toInt()))
        // Zero alpha and zero red drop out, leaving only green's ff00.
        assertEquals("#ff00", MyColorUtil.getHexString(0x0000FF00))
    }
}
