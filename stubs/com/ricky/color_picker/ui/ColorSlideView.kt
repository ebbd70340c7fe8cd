// Stand-in for com.ricky.color_picker.ui.ColorSlideView (the library is not served here): a bar
// going from white through the base colour to black; sliding along it picks that shade.
package com.ricky.color_picker.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.ColorUtils
import com.ricky.color_picker.api.OnColorSelectedListener

class ColorSlideView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val bar = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumb = Paint(Paint.ANTI_ALIAS_FLAG)
    private var listener: OnColorSelectedListener? = null

    /** Where the thumb is: 0 white, 0.5 the base colour, 1 black. */
    private var position = 0.5f

    var baseColor = Color.RED
        set(value) {
            field = value
            bar.shader = null
            invalidate()
        }

    fun setOnColorSelectedListener(listener: OnColorSelectedListener) {
        this.listener = listener
    }

    private fun shade() =
        if (position < 0.5f) ColorUtils.blendARGB(Color.WHITE, baseColor, position * 2)
        else ColorUtils.blendARGB(baseColor, Color.BLACK, position * 2 - 1)

    override fun onDraw(canvas: Canvas) {
        val radius = height / 2f
        if (bar.shader == null) {
            bar.shader = LinearGradient(
                radius, 0f, width - radius, 0f, intArrayOf(Color.WHITE, baseColor, Color.BLACK), null, Shader.TileMode.CLAMP
            )
        }
        canvas.drawRoundRect(0f, height / 4f, width.toFloat(), height * 3 / 4f, radius / 2, radius / 2, bar)
        val x = radius + position * (width - 2 * radius)
        thumb.style = Paint.Style.FILL
        thumb.color = shade()
        canvas.drawCircle(x, radius, radius * 0.9f, thumb)
        thumb.style = Paint.Style.STROKE
        thumb.color = Color.GRAY
        canvas.drawCircle(x, radius, radius * 0.9f, thumb)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        bar.shader = null
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val radius = height / 2f
        position = ((event.x - radius) / (width - 2 * radius)).coerceIn(0f, 1f)
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> listener?.onColorSelecting(shade())
            MotionEvent.ACTION_UP -> listener?.onColorSelected(shade())
        }
        invalidate()
        return true
    }
}
