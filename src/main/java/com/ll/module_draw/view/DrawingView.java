/*
 * Finger drawing over a bitmap that is shown fitted and centred in the view. updateMatrix keeps
 * mMatrix, which maps picture pixels to view pixels, and its inverse mInverse. Each touch is
 * mapped back through mInverse, so strokes are stored in picture pixels, and onDraw draws the
 * picture and the strokes under the same matrix. mPaths and mPaints are parallel lists with one
 * entry of each per stroke, added and removed together.
 */
package com.ll.module_draw.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Finger drawing over a loaded picture, which is shown centred and scaled to fit. Strokes are kept
 * in the picture's pixels, one per touch, so undo drops the last one and getImageBitmap draws them
 * onto a copy of the picture at its own size.
 */
public class DrawingView extends View {
    private final Paint mPenPaint = new Paint();
    private final List<Path> mPaths = new ArrayList<>();
    private final List<Paint> mPaints = new ArrayList<>();
    private final Matrix mMatrix = new Matrix();
    private final Matrix mInverse = new Matrix();
    private final float[] mPoint = new float[2];
    private Bitmap mImage;
    private float mPenSize;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initializePen() {
        // reset also returns the colour to its default, so setPenColor must be called after
        // initializePen, not before it.
        mPenPaint.reset();
        mPenPaint.setAntiAlias(true);
        mPenPaint.setStyle(Paint.Style.STROKE);
        mPenPaint.setStrokeCap(Paint.Cap.ROUND);
        mPenPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    /**
     * Width in screen pixels, as the stroke shows on the view.
     */
    public void setPenSize(float size) {
        mPenSize = size;
    }

    public void setPenColor(int color) {
        mPenPaint.setColor(color);
    }

    public void undo() {
        if (mPaths.isEmpty()) return;
        mPaths.remove(mPaths.size() - 1);
        mPaints.remove(mPaints.size() - 1);
        invalidate();
    }

    /**
     * Draws on this picture from now on; earlier strokes are dropped.
     */
    public void loadImage(Bitmap bitmap) {
        mImage = bitmap;
        mPaths.clear();
        mPaints.clear();
        updateMatrix();
        invalidate();
    }

    public Bitmap getImageBitmap() {
        // The strokes are drawn here with no matrix, so their picture-pixel coordinates and widths
        // land at the picture's own size.
        Bitmap result = mImage.copy(Bitmap.Config.ARGB_8888, true);
        drawStrokes(new Canvas(result));
        return result;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    private void updateMatrix() {
        // Both loadImage and onSizeChanged call this, and whichever comes second finds both a
        // picture and a laid-out size and sets the matrix.
        if (mImage == null || getWidth() == 0 || getHeight() == 0) return;
        // Fit by the tighter side: a 400x200 picture in a 200x200 view gets min(0.5, 1.0) = 0.5
        // and shows as 200x100, and the translate then moves it (200 - 100) / 2 = 50 down.
        float scale = Math.min((float) getWidth() / mImage.getWidth(), (float) getHeight() / mImage.getHeight());
        mMatrix.setScale(scale, scale);
        mMatrix.postTranslate((getWidth() - mImage.getWidth() * scale) / 2, (getHeight() - mImage.getHeight() * scale) / 2);
        mMatrix.invert(mInverse);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mImage == null) return;
        canvas.save();
        canvas.concat(mMatrix);
        canvas.drawBitmap(mImage, 0, 0, null);
        drawStrokes(canvas);
        canvas.restore();
    }

    private void drawStrokes(Canvas canvas) {
        for (int i = 0; i < mPaths.size(); i++) {
            canvas.drawPath(mPaths.get(i), mPaints.get(i));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mImage == null) return false;
        mPoint[0] = event.getX();
        mPoint[1] = event.getY();
        mInverse.mapPoints(mPoint);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Path path = new Path();
                path.moveTo(mPoint[0], mPoint[1]);
                // A tap without moving still leaves a dot.
                path.lineTo(mPoint[0], mPoint[1]);
                Paint paint = new Paint(mPenPaint);
                // mapRadius turns the screen width into picture pixels: at scale 0.5 a 30 px pen
                // is stored as 60, so it still shows 30 px wide on screen.
                paint.setStrokeWidth(mInverse.mapRadius(mPenSize));
                mPaths.add(path);
                mPaints.add(paint);
                break;
            case MotionEvent.ACTION_MOVE:
                mPaths.get(mPaths.size() - 1).lineTo(mPoint[0], mPoint[1]);
                break;
        }
        invalidate();
        return true;
    }
}
