/*
 * Base for stickers: holds position and scale, and draw maps the sticker's own coordinates into
 * the view.
 */
package com.lansadex.lib_base.widget.sticker

import android.graphics.Canvas
import android.graphics.RectF

/** Something a StickerView draws at ([x], [y]), [scale]d from its own [width] x [height]. */
abstract class Sticker {
    var x = 0f
    var y = 0f
    var scale = 1f

    abstract val width: Int
    abstract val height: Int

    /** Draws the sticker at (0, 0) in its own size. */
    protected abstract fun drawContent(canvas: Canvas)

    /** Where the sticker is in its view. */
    val bounds get() = RectF(x, y, x + width * scale, y + height * scale)

    fun draw(canvas: Canvas) {
        // Translates, then scales, inside save and restore so the transform does not reach the
        // next drawing; e.g. x 10, width 100 and scale 2 span 10 to 210, matching bounds.
        canvas.save()
        canvas.translate(x, y)
        canvas.scale(scale, scale)
        drawContent(canvas)
        canvas.restore()
    }
}
