/*
 * Writes a bitmap into the shared Pictures collection off the main thread and reports the result
 * back on the main thread.
 */
package com.lansadex.lib_base.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object MediaUtils {

    /**
     * Saves [bitmap] to the gallery (Pictures) through MediaStore: as "[name].jpg" (JPEG) when it has no
     * transparency, as a JPEG-decoded picture has, else as "[name].png" (PNG), so a clear surround stays clear.
     * [callback] gets, on the main thread, whether it worked and the new picture's uri (Uri.EMPTY on failure).
     */
    suspend fun saveBitmap(
        context: Context,
        bitmap: Bitmap,
        name: String = System.currentTimeMillis().toString(),
        callback: ((Boolean, Uri) -> Unit)? = null
    ) {
        val uri = withContext(Dispatchers.IO) {
            // Any failure inside (a null insert or stream, or a failed compress) is logged and
            // makes uri null.
            runCatching {
                // Example: an opaque bitmap named 42 is saved as 42.jpg with image/jpeg; one with
                // alpha is saved as 42.png.
                val jpeg = !bitmap.hasAlpha()
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, if (jpeg) "$name.jpg" else "$name.png")
                    put(MediaStore.Images.Media.MIME_TYPE, if (jpeg) "image/jpeg" else "image/png")
                    // RELATIVE_PATH exists from Android 10 (API 29); older versions keep the
                    // store's default location.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                    }
                }
                val resolver = context.contentResolver
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
                // check throws when compress returns false, so a failed write also takes the
                // failure path; PNG ignores the quality of 100.
                resolver.openOutputStream(uri)!!.use { check(bitmap.compress(if (jpeg) Bitmap.CompressFormat.JPEG else Bitmap.CompressFormat.PNG, 100, it)) }
                uri
            }.onFailure { LoggerUtils.e(it, "保存图片失败") }.getOrNull()
        }
        // Without a callback, the outcome shows only in the log, and only on failure.
        if (callback != null) withContext(Dispatchers.Main) { callback(uri != null, uri ?: Uri.EMPTY) }
    }
}
