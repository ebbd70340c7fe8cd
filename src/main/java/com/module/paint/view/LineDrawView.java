/*
 * Draws each move straight into the layer canvas as one quadratic piece, reusing mPath. mX and mY
 * hold the last touch, and mMidX and mMidY hold the end of the last piece, where the next one
 * begins.
 */
package com.module.paint.view;

import android.content.Context;
import android.graphics.Path;

/**
 * 曲线: a smooth line through the finger's path, one quadratic bezier piece per move from the
 * middle of the last move to the middle of this one, with the touch point as control point.
 */
public class LineDrawView extends DrawView {

    private final Path mPath = new Path();
    private float mX, mY;
    private float mMidX, mMidY;

    public LineDrawView(Context context, int width, int height, int paintSize, int paintColor) {
        super(context, width, height, paintSize, paintColor);
    }

    @Override
    protected void strokeStart(float x, float y) {
        mX = mMidX = x;
        mY = mMidY = y;
        // a tap leaves a dot
        mCanvas.drawPoint(x, y, mPaint);
    }

    @Override
    protected void strokeMove(float x, float y) {
        float midX = (x + mX) / 2;
        float midY = (y + mY) / 2;
        mPath.reset();
        mPath.moveTo(mMidX, mMidY);
        mPath.quadTo(mX, mY, midX, midY);
        // Each piece goes onto the bitmap at once, so only the last touch and the last midpoint
        // need keeping.
        mCanvas.drawPath(mPath, mPaint);
        mX = x;
        mY = y;
        mMidX = midX;
        mMidY = midY;
    }

    @Override
    protected void strokeEnd(float x, float y) {
        mPath.reset();
        mPath.moveTo(mMidX, mMidY);
        // A straight last piece closes the gap from the final midpoint to where the finger lifts.
        mPath.lineTo(x, y);
        mCanvas.drawPath(mPath, mPaint);
    }
}
