/*
 * Throws random grains into the layer canvas with a paint derived from the pen. strokeStart
 * scatters at the touch-down point. strokeMove, and strokeEnd through it, scatter at evenly spaced
 * points from the last position to the new one.
 */
package com.module.paint.view;

import android.content.Context;
import android.graphics.Paint;

import java.util.Random;

/**
 * 蜡笔: a grainy stroke. Along the finger's path, every few pixels a scatter of small dots is
 * thrown at random within the pen's width, so the paper shows between the grains.
 */
public class CrayonDrawView extends DrawView {

    private final Random mRandom = new Random();
    private final Paint mGrainPaint = new Paint();
    private float mX, mY;

    public CrayonDrawView(Context context, int width, int height, int paintSize, int paintColor) {
        super(context, width, height, paintSize, paintColor);
    }

    @Override
    protected void strokeStart(float x, float y) {
        // the grains take the pen's current colour; each is about a sixth of its width
        mGrainPaint.set(mPaint);
        mGrainPaint.setStrokeWidth(Math.max(1f, mPaintSize / 6f));
        mX = x;
        mY = y;
        scatter(x, y);
    }

    @Override
    protected void strokeMove(float x, float y) {
        float step = Math.max(1f, mPaintSize / 4f);
        // Worked example with pen 20: the step is 5, so a 23 px move gives 4 scatters at quarter
        // steps, the last on the new point. A move shorter than one step still scatters once, at
        // the new point.
        int count = Math.max(1, (int) (Math.hypot(x - mX, y - mY) / step));
        for (int i = 1; i <= count; i++) {
            scatter(mX + (x - mX) * i / count, mY + (y - mY) * i / count);
        }
        mX = x;
        mY = y;
    }

    @Override
    protected void strokeEnd(float x, float y) {
        strokeMove(x, y);
    }

    /**
     * Throws as many dots as the pen is wide, spread evenly over the circle around (cx, cy).
     */
    private void scatter(float cx, float cy) {
        float radius = mPaintSize / 2f;
        for (int i = 0; i < mPaintSize; i++) {
            double angle = mRandom.nextDouble() * 2 * Math.PI;
            // The square root spreads the dots evenly over the disc's area; without it, half of
            // them would fall within radius / 2.
            double distance = radius * Math.sqrt(mRandom.nextDouble());
            mCanvas.drawPoint(cx + (float) (Math.cos(angle) * distance),
                    cy + (float) (Math.sin(angle) * distance), mGrainPaint);
        }
    }
}
