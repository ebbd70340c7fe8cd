/*
 * Lets the user pick a crop area. fitImage scales the picture into imageRect and starts cropRect
 * over its middle half. onDraw dims everything outside cropRect and outlines it, and onTouchEvent
 * moves or resizes cropRect while clamping it to imageRect. getCroppedBitmap maps cropRect from
 * view pixels back to picture pixels. grip and the last touch point carry state from one touch
 * event to the next.
 */
package com.lansadex.module_kaman.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Shows a picture fitted to the view with a crop rectangle over it. Dragging inside the rectangle
 * moves it; dragging a corner resizes it. The rectangle always stays inside the picture.
 */
class CropView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var bitmap: Bitmap? = null
    private val imageRect = RectF()
    /**
     * The selection in view pixels; the touch code keeps it inside imageRect.
     */
    private val cropRect = RectF()
    /** Touch reach of a corner, and the smallest side the rectangle keeps. */
    private val handle = 24 * resources.displayMetrics.density
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        color = Color.WHITE
    }
    private val shadePaint = Paint().apply { color = 0x88000000.toInt() }

    /** 0-3: the corner held (left-top, right-top, left-bottom, right-bottom), 4: moving, -1: none. */
    private var grip = -1
    private var lastX = 0f
    private var lastY = 0f

    /** Shows [bitmap] with the crop rectangle over its middle half. */
    fun setBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
        fitImage()
        invalidate()
    }

    /**
     * A new size refits the picture and resets the rectangle, so earlier adjustments are lost. It
     * also refits a picture that was set before layout, when width and height were still 0.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) = fitImage()

    private fun fitImage() {
        val b = bitmap ?: return
        // One scale factor fits the whole picture. A 2000x1000 bitmap in a 1000x800 view gives
        // min(0.5, 0.8) = 0.5 and imageRect (0,150)-(1000,650). After the quarter insets, the crop
        // is (250,275)-(750,525).
        val scale = min(width / b.width.toFloat(), height / b.height.toFloat())
        val w = b.width * scale
        val h = b.height * scale
        imageRect.set((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2)
        cropRect.set(imageRect)
        cropRect.inset(w / 4, h / 4)
    }

    /** The part of the picture under the rectangle, at the picture's own resolution; null before a picture is set. */
    fun getCroppedBitmap(): Bitmap? {
        val b = bitmap ?: return null
        // Picture pixels per view pixel. In the example above s = 2, which maps the crop to x
        // 500-1500 and y 250-750. The clamps keep each edge inside the bitmap, and keep right and
        // bottom at least one pixel past left and top.
        val s = b.width / imageRect.width()
        val l = ((cropRect.left - imageRect.left) * s).toInt().coerceIn(0, b.width - 1)
        val t = ((cropRect.top - imageRect.top) * s).toInt().coerceIn(0, b.height - 1)
        val r = ((cropRect.right - imageRect.left) * s).toInt().coerceIn(l + 1, b.width)
        val bottom = ((cropRect.bottom - imageRect.top) * s).toInt().coerceIn(t + 1, b.height)
        return Bitmap.createBitmap(b, l, t, r - l, bottom - t)
    }

    override fun onDraw(canvas: Canvas) {
        val b = bitmap ?: return
        canvas.drawBitmap(b, null, imageRect, null)
        // Dims the picture outside the rectangle.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, cropRect.top, shadePaint)
        canvas.drawRect(imageRect.left, cropRect.bottom, imageRect.right, imageRect.bottom, shadePaint)
        canvas.drawRect(imageRect.left, cropRect.top, cropRect.left, cropRect.bottom, shadePaint)
        canvas.drawRect(cropRect.right, cropRect.top, imageRect.right, cropRect.bottom, shadePaint)
        canvas.drawRect(cropRect, framePaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Declining the down event means the rest of that gesture is not delivered.
                if (bitmap == null) return false
                val corners = listOf(
                    cropRect.left to cropRect.top, cropRect.right to cropRect.top,
                    cropRect.left to cropRect.bottom, cropRect.right to cropRect.bottom
                )
                // Corners win over the interior, so a press near a corner resizes even inside the
                // rectangle. indexOfFirst returns -1 when no corner is within handle.
                grip = corners.indexOfFirst { abs(x - it.first) < handle && abs(y - it.second) < handle }
                if (grip == -1 && cropRect.contains(x, y)) grip = 4
            }
            MotionEvent.ACTION_MOVE -> {
                when (grip) {
                    // The delta is clamped so the rectangle stays in imageRect: with
                    // imageRect.left 0 and cropRect.left 30, a drag of -50 moves only -30.
                    4 -> cropRect.offset(
                        (x - lastX).coerceIn(imageRect.left - cropRect.left, imageRect.right - cropRect.right),
                        (y - lastY).coerceIn(imageRect.top - cropRect.top, imageRect.bottom - cropRect.bottom)
                    )
                    else -> {
                        // Each edge stays inside imageRect and at least handle away from the
                        // opposite edge. For example, right 500, handle 48 and x 480 put left at
                        // 452. grip -1 matches none of these branches, so a drag that began
                        // outside the rectangle changes nothing.
                        if (grip == 0 || grip == 2) cropRect.left = max(imageRect.left, min(x, cropRect.right - handle))
                        if (grip == 1 || grip == 3) cropRect.right = min(imageRect.right, max(x, cropRect.left + handle))
                        if (grip == 0 || grip == 1) cropRect.top = max(imageRect.top, min(y, cropRect.bottom - handle))
                        if (grip == 2 || grip == 3) cropRect.bottom = min(imageRect.bottom, max(y, cropRect.top + handle))
                    }
                }
                invalidate()
            }
        }
        // Stored on every event, the down included, so the first move measures from where the
        // finger landed.
        lastX = x
        lastY = y
        return true
    }
}
