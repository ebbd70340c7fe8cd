/*
 * Maps a requested permission to the runtime permissions it needs on the running API level, and
 * counts it as granted only when every one of those is granted.
 */
package com.lansadex.lib_permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

object XXPermission {

    /**
     * An empty mapping makes all() true, so MANAGE_EXTERNAL_STORAGE counts as granted from Android
     * 10 on without any request.
     */
    fun checkPermission(context: Context, permission: String): Boolean =
        runtimePermissions(permission).all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /**
     * The runtime permissions that stand for [permission] on this device. MANAGE_EXTERNAL_STORAGE is asked for
     * to save pictures, which MediaStore allows without any permission from Android 10 on; before that it
     * takes WRITE_EXTERNAL_STORAGE. READ_MEDIA_IMAGES is READ_EXTERNAL_STORAGE before Android 13.
     */
    internal fun runtimePermissions(permission: String): List<String> = when {
        permission == Manifest.permission.MANAGE_EXTERNAL_STORAGE ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) emptyList()
            else listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // For example, READ_MEDIA_IMAGES checks READ_EXTERNAL_STORAGE on API 30 and itself on API
        // 33.
        permission == Manifest.permission.READ_MEDIA_IMAGES && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ->
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        else -> listOf(permission)
    }
}
