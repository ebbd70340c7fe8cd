/*
 * Pairs a Path with a round-capped stroke Paint that is set up once at construction, so a stroke's
 * mode, color and width stay fixed while its points grow.
 */
package com.lansadex.lib_base.widget.zoom

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

/** One stroke of a ScaleSketchView: a pen line in [color], or an eraser line that clears pixels. */
class PointPath(val mode: PathMode, color: Int, width: Float) {

    enum class PathMode { PEN, ERASER }

    val path = Path()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        strokeWidth = width
        this.color = color
        // CLEAR makes the covered pixels of the target canvas transparent, so the color passed in
        // has no visible effect for an eraser.
        if (mode == PathMode.ERASER) xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    fun draw(canvas: Canvas) = canvas.drawPath(path, paint)
}
