/*
 * Wraps lib_permission requests for storage and gallery-image access; each call builds a new
 * PermissionBuilder for one permission, hands block to onGranted and starts it with the activity.
 */
package com.lansadex.lib_base.utils.permission

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.lansadex.lib_permission.PermissionBuilder

object PermissionUtils {

    /** Runs [block] once the app may write pictures to storage. */
    fun doOnHasStoragePermission(activity: FragmentActivity, block: () -> Unit) =
        PermissionBuilder(Manifest.permission.MANAGE_EXTERNAL_STORAGE).onGranted(block).build(activity)

    /** Runs [block] once the app may read the gallery's pictures. */
    fun doOnHasMediaImagePermission(activity: FragmentActivity, block: () -> Unit) =
        PermissionBuilder(Manifest.permission.READ_MEDIA_IMAGES).onGranted(block).build(activity)
}
