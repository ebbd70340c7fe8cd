/*
 * Shared save step for the photo tools. A null bitmap only shows a toast. Otherwise the save runs
 * inside launchIO once the storage permission check passes, and the callback's success flag
 * chooses the toast.
 */
package com.lansadex.module_kaman.ui

import android.graphics.Bitmap
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.MediaUtils
import com.lansadex.lib_base.utils.permission.PermissionUtils

/** The photo tools' 保存: [bitmap] to the gallery with a toast on how it went; without a picture, asks for one. */
internal fun BaseActivity<*, *>.saveToGallery(bitmap: Bitmap?) {
    if (bitmap == null) return showToast("请先选择图片")
    PermissionUtils.doOnHasStoragePermission(this) {
        launchIO {
            MediaUtils.saveBitmap(this@saveToGallery, bitmap) { ok, _ ->
                showToast(if (ok) "已保存到相册" else "保存失败")
            }
        }
    }
}
