// Stand-in for GPUImage 2.1.0's jp.co.cyberagent.android.gpuimage.GPUImageView: the real one is a
// GLSurfaceView, which cannot render under Robolectric (see GPUImage.kt). This view draws its
// GPUImage's CPU rendering (the filtered, turned current image), fitted and centred.
package jp.co.cyberagent.android.gpuimage

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.View
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import java.io.File
import java.io.IOException

class GPUImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var shown: Bitmap? = null

    val gpuImage = GPUImage(context).apply {
        onChange = {
            shown = null
            postInvalidate()
        }
    }

    fun setImage(bitmap: Bitmap?) = gpuImage.setImage(bitmap)

    fun setFilter(filter: GPUImageFilter) = gpuImage.setFilter(filter)

    /**
     * GLSurfaceView's RENDERMODE_*. The CPU rendering is redrawn whenever the image, filter or
     * rotation changes, which is what either mode shows, so the mode changes nothing.
     */
    fun setRenderMode(renderMode: Int) {}

    /**
     * Saves what the view shows as Pictures/[folderName]/[fileName] (PNG when the name ends in
     * .png, else JPEG) and then calls [listener] on the main thread with the file's Uri. Saving
     * runs on the calling thread. With no image, or when the file cannot be written, nothing is
     * saved and the listener is not called.
     */
    fun saveToPictures(folderName: String, fileName: String, listener: OnPictureSavedListener) {
        val picture = shown ?: gpuImage.render() ?: return
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folderName)
        val file = File(folder, fileName)
        val format = if (fileName.endsWith(".png", true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        try {
            folder.mkdirs()
            file.outputStream().use { picture.compress(format, 90, it) }
        } catch (e: IOException) {
            Log.e("GPUImageView", "saveToPictures failed", e)
            return
        }
        // The library scans the saved file with the media scanner and hands on the Uri it reports,
        // but here nothing is scanned and the listener gets a file Uri.
        Handler(Looper.getMainLooper()).post { listener.onPictureSaved(Uri.fromFile(file)) }
    }

    override fun onDraw(canvas: Canvas) {
        val picture = shown ?: gpuImage.render()?.also { shown = it } ?: return
        val scale = minOf(width.toFloat() / picture.width, height.toFloat() / picture.height)
        canvas.save()
        canvas.translate((width - picture.width * scale) / 2, (height - picture.height * scale) / 2)
        canvas.scale(scale, scale)
        canvas.drawBitmap(picture, 0f, 0f, null)
        canvas.restore()
    }

    interface OnPictureSavedListener {
        fun onPictureSaved(uri: Uri)
    }
}
