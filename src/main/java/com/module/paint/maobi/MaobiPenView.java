/*
 * Lays a brush stroke into the layer canvas as filled round dabs. mX, mY, mMidX, mMidY, mWidth and
 * the unit direction mDirX, mDirY carry state from one call to the next, so strokeStart,
 * strokeMove and strokeEnd must come in that order. curve both reads mWidth and updates it.
 */
package com.module.paint.maobi;

import android.content.Context;
import android.graphics.Paint;

import com.module.paint.view.DrawView;

/**
 * 毛笔: a brush whose width follows the speed of the finger. Moving slowly presses the brush to
 * the full pen width, moving fast lifts it to a fifth of that; the distance between two touch
 * samples stands for the speed, since samples come at the screen's rate. The stroke is laid as
 * overlapping round dabs along a smooth curve (as 曲线 draws it), and the brush tapers off where
 * the finger lifts.
 */
public class MaobiPenView extends DrawView {

    /** A move this long between two samples counts as full speed. */
    private static final float FAST_DISTANCE = 80f;

    private final Paint mInkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mX, mY, mMidX, mMidY, mWidth;
    private float mDirX, mDirY;

    public MaobiPenView(Context context, int width, int height, int paintSize, int paintColor) {
        super(context, width, height, paintSize, paintColor);
    }

    @Override
    protected void strokeStart(float x, float y) {
        // Takes the pen's current colour and size at each stroke, but fills, since the dabs are
        // discs.
        mInkPaint.set(mPaint);
        mInkPaint.setStyle(Paint.Style.FILL);
        mX = mMidX = x;
        mY = mMidY = y;
        mWidth = mPaintSize * 0.6f;
        mDirX = mDirY = 0;
        dab(x, y, mWidth);
    }

    @Override
    protected void strokeMove(float x, float y) {
        float distance = (float) Math.hypot(x - mX, y - mY);
        // A repeated sample would divide by zero when the direction is set, so it is skipped and
        // the last direction is kept.
        if (distance == 0) return;
        float speed = Math.min(distance / FAST_DISTANCE, 1f);
        // Worked example with pen 20: a 40 px move gives speed 0.5 and target 20 * (1 - 0.4) = 12,
        // so a width of 20 eases to 20 + (12 - 20) * 0.3 = 17.6.
        float target = mPaintSize * (1f - 0.8f * speed);
        // the width eases towards the target so it swells and thins smoothly
        float width = mWidth + (target - mWidth) * 0.3f;
        float midX = (x + mX) / 2;
        float midY = (y + mY) / 2;
        // The curve runs from midpoint to midpoint with the previous touch as its control point,
        // so consecutive pieces join smoothly.
        curve(mMidX, mMidY, mX, mY, midX, midY, width);
        mDirX = (x - mX) / distance;
        mDirY = (y - mY) / distance;
        mX = x;
        mY = y;
        mMidX = midX;
        mMidY = midY;
    }

    @Override
    protected void strokeEnd(float x, float y) {
        curve(mMidX, mMidY, mX, mY, x, y, mWidth);
        // the tail: the brush leaves the paper over a length of its width
        float tailX = x + mDirX * mWidth;
        float tailY = y + mDirY * mWidth;
        // End width 0 shrinks the dabs to nothing along the tail. After a bare tap the direction
        // is still 0, so the tail collapses onto the lift point.
        curve(x, y, (x + tailX) / 2, (y + tailY) / 2, tailX, tailY, 0);
    }

    /**
     * Dabs along the bezier from (x0, y0) over control (cx, cy) to (x1, y1), about a quarter width
     * apart, the width going from mWidth to width, which becomes the new mWidth.
     */
    private void curve(float x0, float y0, float cx, float cy, float x1, float y1, float width) {
        float length = (float) (Math.hypot(cx - x0, cy - y0) + Math.hypot(x1 - cx, y1 - cy));
        // The step is a quarter of the narrower end width and never under 1 px: widths 8 and 12
        // give a 2 px step, so a 20 px curve gets 10 dabs.
        float step = Math.max(1f, Math.min(mWidth, width) / 4f);
        int count = Math.max(1, (int) (length / step));
        for (int i = 1; i <= count; i++) {
            float t = (float) i / count;
            float u = 1 - t;
            dab(u * u * x0 + 2 * u * t * cx + t * t * x1, u * u * y0 + 2 * u * t * cy + t * t * y1,
                    mWidth + (width - mWidth) * t);
        }
        mWidth = width;
    }

    private void dab(float x, float y, float width) {
        mCanvas.drawCircle(x, y, width / 2, mInkPaint);
    }
}
