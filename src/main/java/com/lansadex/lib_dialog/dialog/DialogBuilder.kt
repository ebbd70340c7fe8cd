/*
 * Holds one mutable DialogWindowStyle whose defaults are converted from dp using the screen
 * density. The setters return the builder, so calls can be chained before the style is handed to a
 * dialog.
 */
package com.lansadex.lib_dialog.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/** How a dialog window looks: its side margins in px and the background behind its content. */
class DialogWindowStyle(var marginHorizontal: Int, var background: Drawable)

/** Collects the window style for a dialog; by default 30dp side margins on a white card with 12dp corners. */
class DialogBuilder(val context: Context) {
    private val density = context.resources.displayMetrics.density

    /**
     * Made once per builder, so the setters change this same object and anything already holding
     * it sees the change.
     */
    val dialogWindowStyle = DialogWindowStyle(
        (30 * density).toInt(),
        GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = 12 * density
        }
    )

    fun setMarginHorizontal(px: Int) = apply { dialogWindowStyle.marginHorizontal = px }

    fun setBackground(drawable: Drawable) = apply { dialogWindowStyle.background = drawable }
}
