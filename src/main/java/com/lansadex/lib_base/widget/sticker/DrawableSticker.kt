/*
 * Sticker that paints a drawable at its intrinsic size.
 */
package com.lansadex.lib_base.widget.sticker

import android.graphics.Canvas
import android.graphics.drawable.Drawable

/** A picture sticker, in the drawable's own size. */
class DrawableSticker(private val drawable: Drawable) : Sticker() {
    /**
     * A size of 0 or below (no intrinsic size) falls back to 200.
     */
    override val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: 200
    override val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: 200

    override fun drawContent(canvas: Canvas) {
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
    }
}
