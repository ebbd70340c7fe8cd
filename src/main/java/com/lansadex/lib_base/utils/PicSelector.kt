/*
 * Builder around PictureSelector for choosing images. Settings gather in Build until build opens
 * the gallery with the shared GlideEngine. On confirm, each chosen LocalMedia becomes a Media
 * holding its real path and a uri string; the whole list goes to the results listener and its
 * first entry to the single-result listener.
 */
package com.lansadex.lib_base.utils

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File

/** Picks pictures from the gallery with PictureSelector. */
object PicSelector {

    /** A picked picture: its file path and its content uri as a string. */
    data class Media(val realPath: String, val uriPath: String)

    class Build(private val context: Context) {
        /**
         * Defaults are up to 9 pictures in multiple mode; maxNum is passed in single mode too.
         */
        private var maxNum = 9
        private var singleMode = false
        private var resultsListener: ((List<Media>) -> Unit)? = null
        private var resultListener: ((Media) -> Unit)? = null

        fun maxNum(num: Int) = apply { maxNum = num }

        fun isSingleMode(single: Boolean) = apply { singleMode = single }

        /** Gets every picked picture. */
        fun setResultsListener(listener: (List<Media>) -> Unit) = apply { resultsListener = listener }

        /** Gets the first picked picture. */
        fun setResultListener(listener: (Media) -> Unit) = apply { resultListener = listener }

        /** Opens the gallery. */
        fun build() {
            PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(maxNum)
                .setSelectionMode(if (singleMode) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        val list = result.map {
                            // A path that PictureMimeType.isContent accepts is already a content
                            // uri and is kept; otherwise a file uri is built from realPath.
                            val uri = if (PictureMimeType.isContent(it.path)) it.path
                            else Uri.fromFile(File(it.realPath)).toString()
                            Media(it.realPath, uri)
                        }
                        resultsListener?.invoke(list)
                        // Both listeners may be set and both run; an empty result skips the
                        // single-result one.
                        list.firstOrNull()?.let { resultListener?.invoke(it) }
                    }

                    // Cancelling calls neither listener.
                    override fun onCancel() {}
                })
        }
    }
}
