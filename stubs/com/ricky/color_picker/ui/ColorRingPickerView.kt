// Stand-in for com.ricky.color_picker.ui.ColorRingPickerView (the library is not served here):
// a ring of all hues; touching it picks the hue at the touched angle around its centre.
package com.ricky.color_picker.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.ricky.color_picker.api.OnColorSelectedListener
import kotlin.math.atan2
import kotlin.math.min

class ColorRingPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val mirror = Paint(Paint.ANTI_ALIAS_FLAG)
    private var listener: OnColorSelectedListener? = null
    private var hasScaleMirror = false
    private var color = Color.RED
    private var touching = false
    private var touchX = 0f
    private var touchY = 0f

    /** Whether a magnified disc of the picked colour shows above the finger while it picks. */
    fun setHasScaleMirror(hasScaleMirror: Boolean) {
        this.hasScaleMirror = hasScaleMirror
    }

    fun setOnColorSelectedListener(listener: OnColorSelectedListener) {
        this.listener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        ring.strokeWidth = min(w, h) / 8f
        // Angle 0 is at 3 o'clock and grows clockwise, both for the sweep and for atan2 on screen.
        ring.shader = SweepGradient(w / 2f, h / 2f, IntArray(7) { Color.HSVToColor(floatArrayOf(it * 60f, 1f, 1f)) }, null)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawCircle(width / 2f, height / 2f, (min(width, height) - ring.strokeWidth) / 2, ring)
        if (hasScaleMirror && touching) {
            mirror.color = color
            canvas.drawCircle(touchX, touchY - ring.strokeWidth * 2, ring.strokeWidth, mirror)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        touchX = event.x
        touchY = event.y
        val degrees = Math.toDegrees(atan2(event.y - height / 2.0, event.x - width / 2.0)).toFloat()
        color = Color.HSVToColor(floatArrayOf((degrees + 360) % 360, 1f, 1f))
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                touching = true
                listener?.onColorSelecting(color)
            }
            MotionEvent.ACTION_UP -> {
                touching = false
                listener?.onColorSelected(color)
            }
            else -> touching = false
        }
        invalidate()
        return true
    }
}
