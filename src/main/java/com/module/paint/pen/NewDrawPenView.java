/*
 * Draws a pen stroke into the layer canvas as short straight lines whose width steps from one
 * value to the next. Each strokeMove eases mWidth 40% of the way toward a speed-based target and
 * passes the midpoint-to-midpoint curve to curve, which stores the new width. strokeEnd finishes
 * to the lift point at the current width.
 */
package com.module.paint.pen;

import android.content.Context;
import android.graphics.Paint;

import com.module.paint.view.DrawView;

/**
 * 钢笔: a crisp line that is thick where the finger goes slowly and thin where it goes fast, as if
 * pressed harder or lighter (from 70% down to 20% of the pen width). The distance between two touch
 * samples stands for the speed. Each move draws a quadratic bezier piece, as 曲线 does, split into
 * short parts whose width goes from the last width to the new one.
 */
public class NewDrawPenView extends DrawView {

    /** A move this long between two samples counts as full speed. */
    private static final float FAST_DISTANCE = 50f;
    private static final int PARTS = 8;

    private final Paint mNibPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mX, mY, mMidX, mMidY, mWidth;

    public NewDrawPenView(Context context, int width, int height, int paintSize, int paintColor) {
        super(context, width, height, paintSize, paintColor);
    }

    @Override
    protected void strokeStart(float x, float y) {
        mNibPaint.set(mPaint);
        mX = mMidX = x;
        mY = mMidY = y;
        // A stroke starts at 45% of the pen width, inside the 20% to 70% range that speed sets.
        mWidth = mPaintSize * 0.45f;
    }

    @Override
    protected void strokeMove(float x, float y) {
        float distance = (float) Math.hypot(x - mX, y - mY);
        // Worked example with pen 20: a 25 px move gives 20 * (0.7 - 0.5 * 0.5) = 9. A finger that
        // has not moved (distance 0) aims at the full 70%, which is 14.
        float target = mPaintSize * (0.7f - 0.5f * Math.min(distance / FAST_DISTANCE, 1f));
        float width = mWidth + (target - mWidth) * 0.4f;
        float midX = (x + mX) / 2;
        float midY = (y + mY) / 2;
        curve(mMidX, mMidY, mX, mY, midX, midY, width);
        mX = x;
        mY = y;
        mMidX = midX;
        mMidY = midY;
    }

    @Override
    protected void strokeEnd(float x, float y) {
        curve(mMidX, mMidY, mX, mY, x, y, mWidth);
    }

    /**
     * Draws the bezier from (x0, y0) over control (cx, cy) to (x1, y1), widening or narrowing
     * from mWidth to width, and keeps width as the new mWidth.
     */
    private void curve(float x0, float y0, float cx, float cy, float x1, float y1, float width) {
        float lastX = x0, lastY = y0;
        for (int i = 1; i <= PARTS; i++) {
            float t = (float) i / PARTS;
            float u = 1 - t;
            float px = u * u * x0 + 2 * u * t * cx + t * t * x1;
            float py = u * u * y0 + 2 * u * t * cy + t * t * y1;
            // Each of the PARTS lines takes the width at its end: going from 9 to 13, the first
            // line is 9.5 wide and the last is 13.
            mNibPaint.setStrokeWidth(mWidth + (width - mWidth) * t);
            mCanvas.drawLine(lastX, lastY, px, py, mNibPaint);
            lastX = px;
            lastY = py;
        }
        mWidth = width;
    }
}
