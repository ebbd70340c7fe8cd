/*
 * The plumbing every pen shares. The constructor creates the layer bitmap at the given size, with
 * its canvas and stroke Paint, and seeds the history with the empty bitmap. onTouchEvent hands
 * DOWN, MOVE and UP to the stroke hooks, and on UP it snapshots the layer and reports whether undo
 * and redo are possible. Undo and redo copy a snapshot back into the same bitmap, so mCanvas stays
 * valid.
 */
package com.module.paint.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.module.paint.util.UndoAndRedo;

/**
 * Base of every pen: one layer holding its drawing in mBitmap. A touch stroke goes through
 * strokeStart, strokeMove and strokeEnd, where each pen draws into mCanvas its own way; when the
 * finger lifts, the bitmap is kept in the undo history.
 */
public class DrawView extends View {

    /**
     * Told after each stroke whether undo and redo are possible.
     */
    public interface OnTouchUpListener {
        void onTouchUp(boolean canUndo, boolean canRedo);
    }

    protected Paint mPaint;
    protected Canvas mCanvas;
    protected Bitmap mBitmap;
    protected UndoAndRedo mUndoRedo;
    protected int mPaintColor;
    protected int mPaintSize;
    private OnTouchUpListener mOnTouchUpListener;

    public DrawView(Context context, int width, int height, int paintSize, int paintColor) {
        super(context);
        mPaintSize = paintSize;
        mPaintColor = paintColor;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(paintSize);
        mPaint.setColor(paintColor);
        mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mBitmap);
        mUndoRedo = new UndoAndRedo();
        // This first copy is the base state, not a stroke, so the stroke count stays 0 and canUndo
        // is false.
        mUndoRedo.addBitmap(mBitmap);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(mBitmap, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                strokeStart(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                strokeMove(x, y);
                break;
            case MotionEvent.ACTION_UP:
                strokeEnd(x, y);
                // The snapshot is taken after strokeEnd, so the copy includes the stroke's last
                // piece.
                mUndoRedo.addBitmap(mBitmap);
                if (mOnTouchUpListener != null) {
                    mOnTouchUpListener.onTouchUp(mUndoRedo.canUndo(), mUndoRedo.canRedo());
                }
                break;
        }
        // Every event redraws, because ShuicaiPenView draws its live stroke in onDraw.
        invalidate();
        return true;
    }

    protected void strokeStart(float x, float y) {
    }

    protected void strokeMove(float x, float y) {
    }

    protected void strokeEnd(float x, float y) {
    }

    public void setPaint(int paintSize, int paintColor) {
        setPaintSize(paintSize);
        setPaintColor(paintColor);
    }

    public void setPaint(Paint paint) {
        // This replaces the Paint object itself. Later calls to setPaintColor and setPaintSize
        // change the Paint given here, and mPaintSize is not updated from it.
        mPaint = paint;
    }

    public void setPaintColor(int paintColor) {
        mPaintColor = paintColor;
        mPaint.setColor(paintColor);
    }

    public void setPaintSize(int paintSize) {
        mPaintSize = paintSize;
        // mPaintSize is the int pen width that subclasses read for their own widths, while
        // mPaint's width is what pens drawing with mPaint directly use.
        mPaint.setStrokeWidth(paintSize);
    }

    /**
     * The pen goes on drawing its own way, in white.
     */
    public void setEraserMode() {
        setPaintColor(Color.WHITE);
    }

    public void undo() {
        restore(mUndoRedo.undo());
    }

    public void redo() {
        restore(mUndoRedo.redo());
    }

    private void restore(Bitmap snapshot) {
        if (snapshot == null) return;
        // The snapshot is drawn over a cleared bitmap instead of being assigned, so mCanvas and
        // anyone holding getmBitmap keep pointing at the live layer.
        mBitmap.eraseColor(Color.TRANSPARENT);
        mCanvas.drawBitmap(snapshot, 0, 0, null);
        invalidate();
    }

    /**
     * Clearing cannot be undone: the history starts again from the empty canvas.
     */
    public void clearCanvas() {
        mBitmap.eraseColor(Color.TRANSPARENT);
        mUndoRedo.freeBitmaps();
        mUndoRedo.addBitmap(mBitmap);
        invalidate();
    }

    public Bitmap getmBitmap() {
        return mBitmap;
    }

    /**
     * Draws on the given bitmap from now on (a pen taking over a layer keeps its drawing); the
     * history starts again from it.
     */
    public void setmBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        mCanvas = new Canvas(bitmap);
        // The old bitmap's snapshots are recycled, and the new bitmap becomes the base state at
        // whatever size it has.
        mUndoRedo.freeBitmaps();
        mUndoRedo.addBitmap(bitmap);
        invalidate();
    }

    public void setTimesChangeListener(UndoAndRedo.TimesChangeListener listener) {
        mUndoRedo.setTimesChangeListener(listener);
    }

    public void setOnTouchUpListener(OnTouchUpListener listener) {
        mOnTouchUpListener = listener;
    }
}
