/*
 * Holds the app's publishing channel as a mutable global.
 */
package com.lansadex.lib_base.constants

object AppConfigInfo {
    /** The store channel the app is published on, e.g. "OPPO". */
    @JvmField
    var CHANNEL = "official"
}
