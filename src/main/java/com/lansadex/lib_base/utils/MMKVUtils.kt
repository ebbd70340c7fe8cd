/*
 * Typed get and save over a single private SharedPreferences file named "mmkv".
 */
package com.lansadex.lib_base.utils

import android.content.Context
import com.lansadex.lib_base.app.BaseApplication

/** Key-value store of the app. Backed by SharedPreferences: MMKV's native library does not load on the JVM. */
object MMKVUtils {

    private val prefs get() = BaseApplication.application.getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    fun get(key: String, default: String): String = prefs.getString(key, default) ?: default

    /**
     * A key saved as a String and then read with this Int form throws ClassCastException.
     */
    fun get(key: String, default: Int): Int = prefs.getInt(key, default)

    /**
     * apply writes to disk asynchronously, but the new value can be read at once in this process.
     */
    fun save(key: String, value: String) = prefs.edit().putString(key, value).apply()

    fun save(key: String, value: Int) = prefs.edit().putInt(key, value).apply()
}
