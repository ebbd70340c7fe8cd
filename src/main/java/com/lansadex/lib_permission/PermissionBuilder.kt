/*
 * build expands each permission into the runtime permissions it needs on this device and keeps
 * those not yet granted. If none remain, it calls onGranted at once. Otherwise it launches a
 * one-off RequestMultiplePermissions request; the callback unregisters it and checks every missing
 * permission again. onGranted runs only when all of them are granted, and a partial grant does
 * nothing unless neverAsk applies.
 */
package com.lansadex.lib_permission

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runs onGranted once every permission is granted: at once when they already are, else after the user grants
 * them. With isNeverAsk(true), a permission the system will no longer ask for sends the user to the app's
 * settings page.
 */
class PermissionBuilder(private vararg val permissions: String) {
    private var neverAsk = false
    private var granted: () -> Unit = {}

    fun isNeverAsk(neverAsk: Boolean) = apply { this.neverAsk = neverAsk }

    fun onGranted(block: () -> Unit) = apply { granted = block }

    fun build(fragment: Fragment) = build(fragment.requireActivity())

    fun build(activity: FragmentActivity) {
        val missing = permissions.flatMap { XXPermission.runtimePermissions(it) }
            .filterNot { XXPermission.checkPermission(activity, it) }
        if (missing.isEmpty()) return granted()
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "permission#${requests.getAndIncrement()}", ActivityResultContracts.RequestMultiplePermissions()
        ) {
            launcher.unregister()
            if (missing.all { XXPermission.checkPermission(activity, it) }) granted()
            else if (neverAsk && missing.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
                activity.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                )
            }
        }
        launcher.launch(missing.toTypedArray())
    }

    private companion object {
        val requests = AtomicInteger()
    }
}
