/*
 * Keeps an ordered list of stickers drawn back to front, with at most one selected sticker framed
 * by a dashed gray rectangle. addSticker places and selects a new sticker. onTouchEvent picks the
 * topmost sticker under the finger on ACTION_DOWN, then moves it by each finger delta on
 * ACTION_MOVE; every handled event refreshes lastX and lastY. Returning false on ACTION_DOWN, on a
 * miss or while locked, lets the views below take the gesture, and its later events then do not
 * reach this view.
 */
package com.lansadex.lib_base.widget.sticker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Shows stickers; a touch selects the topmost sticker under the finger (framed) and drags it. A touch on no
 * sticker, or any touch while [isLocked], is left to the views below.
 */
class StickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** Keeps dragged stickers inside the view. */
    var isConstrained = false

    /**
     * While true, onTouchEvent returns false at once, so neither the selection nor any position
     * changes; the frame still shows on the current selection.
     */
    var isLocked = false

    private val stickers = mutableListOf<Sticker>()
    private var selected: Sticker? = null
    private var lastX = 0f
    private var lastY = 0f
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.GRAY
        strokeWidth = 2 * resources.displayMetrics.density
        pathEffect = DashPathEffect(floatArrayOf(12f, 8f), 0f)
    }

    /** Adds [sticker] selected in the middle of the view, shrunk to at most half the view's size. */
    fun addSticker(sticker: Sticker) {
        if (width > 0 && height > 0) {
            // The scale is the smallest of 1 and the two fits to half the view, so it only ever
            // shrinks. A 400x200 sticker in a 600x1000 view gets min(1, 0.75, 2.5) = 0.75. Before
            // layout the sticker keeps its own scale and position.
            sticker.scale = minOf(1f, width / 2f / sticker.width, height / 2f / sticker.height)
            sticker.x = (width - sticker.width * sticker.scale) / 2
            sticker.y = (height - sticker.height * sticker.scale) / 2
        }
        stickers.add(sticker)
        selected = sticker
        invalidate()
    }

    fun clearSelect() {
        selected = null
        invalidate()
    }

    fun removeAllStickers() {
        stickers.clear()
        selected = null
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        stickers.forEach { it.draw(canvas) }
        selected?.let { canvas.drawRect(it.bounds, framePaint) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isLocked) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN ->
                selected = stickers.lastOrNull { it.bounds.contains(event.x, event.y) } ?: return false
            MotionEvent.ACTION_MOVE -> selected?.let {
                it.x += event.x - lastX
                it.y += event.y - lastY
                if (isConstrained) {
                    // coerceAtMost runs first, so a sticker wider than the view gets a negative
                    // limit that coerceAtLeast then lifts, pinning it at 0.
                    it.x = it.x.coerceAtMost(width - it.width * it.scale).coerceAtLeast(0f)
                    it.y = it.y.coerceAtMost(height - it.height * it.scale).coerceAtLeast(0f)
                }
            }
        }
        lastX = event.x
        lastY = event.y
        invalidate()
        return true
    }
}
