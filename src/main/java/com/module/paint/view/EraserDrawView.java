/*
 * Erases by drawing as a LineDrawView whose paint color is forced to white, whatever color is
 * passed in. Every color setter replaces the color with white, while size changes still apply to
 * the stroke width.
 */
package com.module.paint.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

public class EraserDrawView extends LineDrawView {

    public EraserDrawView(Context context, int width, int height, int mPaintSize, int mPaintColor) {
        super(context,width,height, mPaintSize,mPaintColor);
        // Re-applies white after the parent constructor has set the color that was passed in.
        setPaint(this.mPaintSize, Color.WHITE);
        this.mPaintColor = Color.WHITE;
    }

    @Override
    public void setPaint(Paint mPaint) {
        // Adopts the given paint but overwrites its color with white.
        this.mPaint = mPaint;
        mPaint.setColor(Color.WHITE);
    }
    @Override
    public void setPaint(int mPaintSize, int mPaintColor) {
        setPaintSize(mPaintSize);
        mPaint.setColor(Color.WHITE);
    }

    @Override
    public void setPaintColor(int mPaintColor) {
        mPaint.setColor(Color.WHITE);
    }

    @Override
    public void setPaintSize(int mPaintSize) {
        this.mPaintSize = mPaintSize;
        mPaint.setStrokeWidth(mPaintSize);
    }

}
