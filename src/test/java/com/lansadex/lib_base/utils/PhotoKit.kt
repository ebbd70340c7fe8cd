/*
 * Shared helpers for the photo screens' tests, as an interface that test classes implement.
 * picture writes a four-colour PNG, and pick answers the PictureSelector activity the app opened
 * by calling its result listener with the given paths. look and shown reduce a bitmap to a "WxH"
 * plus quarter-letters string, while find, tap and idleUntil drive the UI by visible text. gallery
 * registers output streams on the shadow content resolver for the image ids that saves will use,
 * and returns a reader for what was written. galleryReady must run before a screen opens the
 * picker, and pick runs it again so the next open is not dropped.
 */
package com.lansadex.lib_base.utils

import android.Manifest
import android.app.Activity
import android.content.ContentUris.withAppendedId
import android.graphics.*
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
import android.view.*
import android.widget.*
import androidx.core.view.children
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.*
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import org.junit.Assert.*
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import java.io.*

/** For the photo screens' tests: pictures, picks in PictureSelector, taps, the gallery. */
interface PhotoKit {
    private val app get() = RuntimeEnvironment.getApplication()
    // A letter's position in this string is its colour: bit 2 of the index switches red, bit 1
    // green and bit 0 blue.
    private val letters get() = "KBGCRMYW"

    /** A w×h PNG, its quarters (top-left, top-right, bottom-left, bottom-right) coloured [quarters]. */
    fun picture(name: String, w: Int, h: Int, quarters: String = "RGBY"): String {
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        for (y in 0 until h) for (x in 0 until w) {
            // Chooses the quarter: 0 or 1 for the top half, 2 or 3 for the bottom, plus 1 for the
            // right half. With h = 20, row 10 already counts as the bottom.
            val i = letters.indexOf(quarters[(if (y < h / 2) 0 else 2) + if (x < w / 2) 0 else 1])
            // Each channel is full or zero according to the index bits; index 4, for example,
            // gives 0xFFFF0000. A letter not found in letters leaves the pixel transparent.
            if (i >= 0) bitmap.setPixel(x, y, (0xFF shl 24) or (i shr 2) * 0xFF0000 or (i shr 1 and 1) * 0xFF00 or (i and 1) * 0xFF)
        }
        return File(app.cacheDir, "$name.png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }.path
    }

    /** Size and the quarters' colours, e.g. "40x20 RGBY" (T: transparent). */
    fun look(bitmap: Bitmap) = "${bitmap.width}x${bitmap.height} " + listOf(1 to 1, 3 to 1, 1 to 3, 3 to 3).joinToString("") { (x, y) ->
        val c = bitmap.getPixel(bitmap.width * x / 4, bitmap.height * y / 4)
        // Reverses picture by taking the top bit of each channel as on or off; 0xFFFF0000, for
        // example, gives index 4. Alpha below 128 gives T.
        if (c ushr 24 < 128) "T" else letters[(c shr 23 and 1) * 4 + (c shr 15 and 1) * 2 + (c shr 7 and 1)].toString()
    }

    /** What ImageView [id] shows, once it shows one. */
    fun shown(activity: Activity, id: Int): String {
        idleUntil { activity.findViewById<ImageView>(id).drawable != null }
        return look((activity.findViewById<ImageView>(id).drawable as BitmapDrawable).bitmap)
    }

    /** Pictures may be read; PictureSelector opens at once (it drops opens within 600 ms of the last). */
    fun galleryReady() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Sets DoubleUtils' private lastClickTime by reflection. Long.MIN_VALUE / 2 lies far in
        // the past while keeping "now minus last" from overflowing a Long.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").run {
            isAccessible = true
            setLong(null, Long.MIN_VALUE / 2)
        }
    }

    /** Picks [paths] in the gallery the app opened; gives its settings. */
    fun pick(vararg paths: String): SelectorConfig {
        // Fails unless the most recently started activity is PictureSelector's.
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        val config = SelectorProviders.getInstance().selectorConfig
        // Passes the result listener LocalMedia entries whose path and realPath are both the given
        // file, as if the user had picked them.
        config.onResultCallListener.onResult(ArrayList(paths.map { LocalMedia().apply { path = it; realPath = it } }))
        galleryReady()
        shadowOf(Looper.getMainLooper()).idle()
        return config
    }

    // Runs the queued main-looper work and checks the condition every 10 ms. After ten seconds it
    // throws IllegalStateException "timed out"; the sleep gives background threads time to
    // progress.
    fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    // Searches depth first and returns the first TextView, subclasses included, whose text equals
    // text exactly, or null if there is none.
    fun find(root: View, text: String): View? =
        if (root is TextView && root.text.toString() == text) root
        else (root as? ViewGroup)?.children?.firstNotNullOfOrNull { find(it, text) }

    /** Taps [text] once on screen (dialogs too). */
    fun tap(activity: Activity, text: String) {
        // Waits until the text appears, as a dialog button may appear late, then clicks only the
        // first match.
        idleUntil { find(activity.window.decorView, text) != null }
        find(activity.window.decorView, text)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The pictures saved to the gallery, in order; [streams] makes each save's stream. */
    fun gallery(streams: () -> OutputStream = ::ByteArrayOutputStream): () -> List<Bitmap> {
        val resolver = shadowOf(app.contentResolver)
        // Resets the resolver's insert id counter, then registers one stream for each image URI
        // with ids 1 to 9 so the screen's saves write into them.
        resolver.setNextDatabaseIdForInserts(0)
        val outs = (1L..9L).map { streams().also { s -> resolver.registerOutputStream(withAppendedId(EXTERNAL_CONTENT_URI, it), s) } }
        // Decodes only ByteArrayOutputStreams that received bytes, in id order. Custom streams,
        // such as one that fails, are left out.
        return { outs.filterIsInstance<ByteArrayOutputStream>().filter { it.size() > 0 }.map { BitmapFactory.decodeByteArray(it.toByteArray(), 0, it.size()) } }
    }
}
