/*
 * Builds one Path per touch stroke and draws it twice with the pen's paint at alpha 0x40 (64 of
 * 255), first at full width and then at half width on top. While the finger is down, onDraw draws
 * the path over the layer only on screen. strokeEnd draws it once into mCanvas and empties the
 * path, so the on-screen copy goes away as the layer takes it over.
 */
package com.module.paint.pen;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.module.paint.view.DrawView;

/**
 * 水彩笔: a translucent, soft stroke. The finger's path is gathered as a smooth curve and shown
 * over the drawing while the finger moves; when it lifts, the curve is washed onto the canvas
 * once, so a stroke does not darken where it crosses itself, while strokes laid over each other
 * deepen the colour as watercolour does. A wide pale wash and a narrower one give soft edges.
 */
public class ShuicaiPenView extends DrawView {

    private static final int WASH_ALPHA = 0x40;

    private final Path mPath = new Path();
    private final Paint mWashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mX, mY;

    public ShuicaiPenView(Context context, int width, int height, int paintSize, int paintColor) {
        super(context, width, height, paintSize, paintColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        wash(canvas);
    }

    @Override
    protected void strokeStart(float x, float y) {
        mPath.reset();
        mPath.moveTo(x, y);
        mX = x;
        mY = y;
    }

    @Override
    protected void strokeMove(float x, float y) {
        // The previous touch is the control point and the midpoint is the end, which smooths the
        // line between samples; the lineTo in strokeEnd reaches the real lift point.
        mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
        mX = x;
        mY = y;
    }

    @Override
    protected void strokeEnd(float x, float y) {
        mPath.lineTo(x, y);
        wash(mCanvas);
        mPath.reset();
    }

    private void wash(Canvas canvas) {
        // The paint is copied each time so the pen's current colour and width are used, and the
        // alpha then overrides the colour's own alpha.
        mWashPaint.set(mPaint);
        mWashPaint.setAlpha(WASH_ALPHA);
        canvas.drawPath(mPath, mWashPaint);
        mWashPaint.setStrokeWidth(mPaint.getStrokeWidth() / 2);
        canvas.drawPath(mPath, mWashPaint);
    }
}
