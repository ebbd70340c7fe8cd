package com.lansadex.lib_base.app

/** Status-bar look: isDarkFont draws its icons and text dark, for light pages. */
data class BarState(val isDarkFont: Boolean = false)
