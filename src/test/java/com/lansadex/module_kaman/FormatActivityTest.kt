/*
 * Runs FormatActivity end to end against a fake gallery: the picker is answered with pictures,
 * conversion is started, and the results are saved. gallery receives a factory for output streams,
 * so every byte the activity writes can be inspected afterwards. saved returns the pictures that
 * reached the gallery. After saving, the screen goes back to its unconverted state.
 */
package com.lansadex.module_kaman

import android.provider.MediaStore.Images.Media
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.lib_base.utils.PhotoKit
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FormatActivityTest : PhotoKit {
    @Test
    fun convertsTheLastPickToJpegAndSaves() {
        galleryReady()
        val written = mutableListOf<ByteArrayOutputStream>()
        val saved = gallery { ByteArrayOutputStream().also { written += it } }
        val activity = Robolectric.buildActivity(FormatActivity::class.java).setup().get()
        val convert = activity.findViewById<TextView>(R.id.tv_convert)
        val save = activity.findViewById<TextView>(R.id.tv_save)
        val count = { activity.findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount }
        // The hint toast appears as soon as the activity is created, before any pick.
        assertEquals("点击\"更换图片\"选择图片后进行转换", ShadowToast.getTextOfLatestToast())
        tap(activity, "更换图片")
        assertEquals(9, pick(picture("p0", 64, 32)).maxSelectNum)
        assertEquals(1, count())
        // A new pick replaces the list.
        tap(activity, "更换图片")
        pick(picture("clear", 64, 32, "TRRR"), picture("p1", 48, 24))
        assertEquals(2, count())
        tap(activity, "开始转换")
        idleUntil { convert.text == "转换成功" }
        assertTrue(save.isEnabled)
        tap(activity, "保存")
        idleUntil { ShadowToast.getTextOfLatestToast() == "已保存到相册" }
        // Saved as JPEG, which keeps no transparency: the clear quarter (whole JPEG blocks) turns black.
        assertEquals(listOf("image/jpeg", "image/jpeg"), shadowOf(activity.contentResolver).insertStatements.map { it.contentValues.getAsString(Media.MIME_TYPE) })
        // Every non-empty stream starts with FF D8 FF, the JPEG start-of-image marker.
        assertTrue(written.filter { it.size() > 0 }.all { it.toByteArray().take(3) == listOf(0xFF, 0xD8, 0xFF).map(Int::toByte) })
        assertEquals(listOf("64x32 KRRR", "48x24 RGBY"), saved().map { look(it) })
        // Saving resets the convert button and disables save until the next conversion.
        assertEquals("开始转换", convert.text)
        assertFalse(save.isEnabled)
    }
}
