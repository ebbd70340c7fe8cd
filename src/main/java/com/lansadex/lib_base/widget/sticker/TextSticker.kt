/*
 * Supplies a Sticker whose size is measured from its text and TextPaint on every read, so setText
 * changes the size at once. The 24sp size uses the given context's metrics, or the system's when
 * no context is given.
 */
package com.lansadex.lib_base.widget.sticker

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.util.TypedValue

/** A one-line text sticker, 24sp, black unless setTextColor says otherwise. */
class TextSticker(context: Context? = null) : Sticker() {
    private var text = ""
    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, 24f, (context?.resources ?: Resources.getSystem()).displayMetrics
        )
    }

    fun setText(text: CharSequence) = apply { this.text = text.toString() }

    fun setTextColor(color: Int) = apply { paint.color = color }

    /**
     * An empty text still gives a width of 1, not 0.
     */
    override val width get() = maxOf(1, paint.measureText(text).toInt())
    override val height get() = (paint.descent() - paint.ascent()).toInt()

    override fun drawContent(canvas: Canvas) {
        // The baseline sits at -ascent, so the tallest glyph starts at y = 0, matching height as
        // descent minus ascent.
        canvas.drawText(text, 0f, -paint.ascent(), paint)
    }
}
