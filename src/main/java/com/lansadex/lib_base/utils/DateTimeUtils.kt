/*
 * Formats times in the default locale and time zone, and keeps a once-per-day flag per key.
 */
package com.lansadex.lib_base.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateTimeUtils {

    /** The day of [millis], as yyyy-MM-dd. */
    fun toDate(millis: Long): String = toDateTime(millis, "yyyy-MM-dd")

    /**
     * A new SimpleDateFormat is made on each call, so no formatter is shared between threads.
     */
    fun toDateTime(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    /** True the first time it is asked for [key] on the day of [millis], false for the rest of that day. */
    fun isUpdate(millis: Long, key: String): Boolean {
        val day = toDate(millis)
        if (MMKVUtils.get(key, "") == day) return false
        // Example: two calls on the same day give true, then false; the next day gives true again.
        MMKVUtils.save(key, day)
        return true
    }
}
