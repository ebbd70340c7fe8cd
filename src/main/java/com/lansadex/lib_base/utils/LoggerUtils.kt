/*
 * Logs to Logcat under one tag.
 */
package com.lansadex.lib_base.utils

import android.util.Log

object LoggerUtils {
    private const val TAG = "LoggerUtils"

    fun e(throwable: Throwable, msg: String) {
        Log.e(TAG, msg, throwable)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }

    /**
     * A null argument is logged as the text "null".
     */
    fun d(any: Any?) {
        Log.d(TAG, any.toString())
    }
}
