/*
 * Points at the app's cache folder through BaseApplication.application.
 */
package com.lansadex.lib_base.utils

import com.lansadex.lib_base.app.BaseApplication
import java.io.File

object FileUtils {
    /** The app's cache folder. */
    val cacheFile: File get() = BaseApplication.application.cacheDir
}
