/*
 * Finished strokes live in a bitmap layer the size of the view, which onDraw copies to the view.
 * The stroke in progress is held in current from ACTION_DOWN until ACTION_UP or ACTION_CANCEL. Pen
 * strokes reach the layer only when they end, while eraser strokes are drawn onto the layer again
 * on every move. The mode, width and color setters affect only strokes started after the call,
 * since each PointPath copies these values when it is made.
 */
package com.lansadex.lib_base.widget.zoom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A drawing board on a transparent layer of its own: a finger draws with the pen or, in ERASER mode, clears
 * what was drawn. While locked it takes no touches, so they reach the views below.
 */
class ScaleSketchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var mode = PointPath.PathMode.PEN
    private var paintWidth = 10f
    private var paintColor = Color.BLACK
    private var isLock = false
    private var layer: Bitmap? = null
    private var layerCanvas: Canvas? = null
    private var current: PointPath? = null
    private var lastX = 0f
    private var lastY = 0f

    fun setMode(mode: PointPath.PathMode) {
        this.mode = mode
    }

    fun setPaintWidth(width: Int) {
        paintWidth = width.toFloat()
    }

    fun setPaintColor(color: Int) {
        paintColor = color
    }

    fun setIsLock(lock: Boolean) {
        isLock = lock
    }

    fun clear() {
        layer?.eraseColor(Color.TRANSPARENT)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Zero sizes are skipped because Bitmap.createBitmap throws for them.
        if (w <= 0 || h <= 0) return
        val old = layer
        // The old layer is copied into the new one at the origin, so a resize keeps what was
        // drawn, cropped if the view shrank.
        layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also { bitmap ->
            layerCanvas = Canvas(bitmap).apply { old?.let { drawBitmap(it, 0f, 0f, null) } }
        }
    }

    override fun onDraw(canvas: Canvas) {
        layer?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        // A pen stroke is shown on top until the finger lifts; an eraser stroke works on the layer at once.
        current?.takeIf { it.mode == PointPath.PathMode.PEN }?.draw(canvas)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isLock) return false
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN ->
                current = PointPath(mode, paintColor, paintWidth).apply { path.moveTo(x, y) }
            MotionEvent.ACTION_MOVE -> current?.let {
                // Each move adds a quadratic segment that uses the previous touch point as its
                // control and ends at the midpoint, which smooths the line: from (0,0) to (10,20)
                // the segment ends at (5,10).
                it.path.quadTo(lastX, lastY, (lastX + x) / 2, (lastY + y) / 2)
                if (it.mode == PointPath.PathMode.ERASER) layerCanvas?.let(it::draw)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> current?.let {
                // lineTo adds the last half-segment that the midpoint curves left out, before the
                // whole stroke goes into the layer.
                it.path.lineTo(x, y)
                layerCanvas?.let(it::draw)
                current = null
            }
        }
        lastX = x
        lastY = y
        invalidate()
        return true
    }
}
