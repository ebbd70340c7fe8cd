/*
 * Checks each GpuFilterUtils id by running a single pixel of rgb(160,100,60) through GPUImage and
 * asserting one property of the result. Id 1 must give equal channels, id 2 red above green above
 * blue, id 3 an exact inversion, id 4 more contrast, id 5 brighter channels and id 6 a wider
 * channel spread. Ids 0 and 7 must leave the pixel untouched, and filterTitle must name the six
 * filters in the same order.
 */
package com.example.module_camera_filter.utils

import android.graphics.Bitmap
import android.graphics.Color
import jp.co.cyberagent.android.gpuimage.GPUImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GpuFilterUtilsTest {
    private val dull = Color.rgb(160, 100, 60)

    private fun filtered(id: Int): Int = GPUImage(RuntimeEnvironment.getApplication()).run {
        setImage(Bitmap.createBitmap(intArrayOf(dull), 1, 1, Bitmap.Config.ARGB_8888))
        GpuFilterUtils.setFilter(id, this)
        getBitmapWithFilterApplied().getPixel(0, 0)
    }

    /**
     * The spread is the largest channel minus the smallest. For dull that is 160 - 60 = 100, so id
     * 6 must push it above 100.
     */
    private fun spread(color: Int) = maxOf(Color.red(color), Color.green(color), Color.blue(color)) -
        minOf(Color.red(color), Color.green(color), Color.blue(color))

    @Test
    fun eachIdGivesTheFilterItsTitleNames() {
        assertEquals(listOf("黑白", "怀旧", "反色", "对比", "明亮", "鲜艳"), (1..6).map { GpuFilterUtils.filterTitle[it] })
        val grey = filtered(1)
        assertTrue(Color.red(grey) == Color.green(grey) && Color.green(grey) == Color.blue(grey))
        val sepia = filtered(2)
        assertTrue(Color.red(sepia) > Color.green(sepia) && Color.green(sepia) > Color.blue(sepia) && sepia != dull)
        // Inverting takes 255 minus each channel: 255-160=95, 255-100=155 and 255-60=195.
        assertEquals(Color.rgb(95, 155, 195), filtered(3))
        val contrast = filtered(4)
        assertTrue(Color.red(contrast) > 160 && Color.blue(contrast) < 60)
        val bright = filtered(5)
        assertTrue(Color.red(bright) > 160 && Color.green(bright) > 100 && Color.blue(bright) > 60)
        assertTrue(spread(filtered(6)) > spread(dull))
        // Ids outside 1 to 6 apply no filter.
        assertEquals(dull, filtered(0))
        assertEquals(dull, filtered(7))
    }
}
