/*
 * Pen choice with a display name and drawable resource id for its icon.
 */
package com.module.paint.ui

data class PenData(val name: String, val res: Int)
