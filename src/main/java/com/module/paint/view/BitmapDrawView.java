/*
 * Draws by stamping a bitmap image onto the drawing canvas as the pointer moves, instead of
 * stroking a line. The image is decoded from a mipmap resource chosen by paint id, or is a bitmap
 * supplied by the caller. Touch down records the start point, each move stamps the image into
 * mCanvas, and touch up adds the backing bitmap to the undo/redo history. onDraw then draws the
 * image once more at the last position, over whatever the parent draws.
 */
package com.module.paint.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.module.paint.R;

public class BitmapDrawView extends DrawView  {

    private  Bitmap bitmap;
    /**
     * Top-left corner of the last stamp, updated only by the rules in onTouchMove.
     */
    private float mX=0,mY = 0;
    private int imageWidth,imageHeight;
    /**
     * Default image, kept when the id does not match any case in initPaintid.
     */
    private int drawableid = R.mipmap.module_paint_xukun_sc_01;

    private  Path mPath = new Path();
    private RectF rectF = new RectF();

    public BitmapDrawView(Context context, int paintid, int width, int height, int paintSize, int paintColor) {
        super(context,width,height, paintSize,paintColor);
        rectF.top=0;
        rectF.left=0;
        rectF.bottom = imageHeight;
        rectF.right = imageWidth;
        // Must run before decodeResource so that the resource chosen for the id is the one
        // decoded.
        initPaintid(paintid);
        bitmap = BitmapFactory.decodeResource(getResources(), drawableid);
        imageWidth = bitmap.getWidth();
        imageHeight =bitmap.getHeight();
        setPaint(paintSize, paintColor);
    }
    /**
     * Ids 5 to 12 each select one image; any other id leaves drawableid unchanged.
     */
    private void initPaintid(int paintid){
        if (paintid == 5)
            drawableid = R.mipmap.module_paint_xukun_sc_01;
        else if (paintid == 6)
            drawableid = R.mipmap.module_paint_xukun_sc_02;
        else if (paintid == 7)
            drawableid = R.mipmap.module_paint_xukun_sc_03;
        else if (paintid == 8)
            drawableid = R.mipmap.module_paint_xukun_sc_04;
        else if (paintid == 9)
            drawableid = R.mipmap.module_paint_xukun_sc_05;
        else if (paintid == 10)
            drawableid = R.mipmap.module_paint_xukun_sc_06;
        else if (paintid == 11)
            drawableid = R.mipmap.module_paint_xukun_sc_07;
        else if (paintid == 12)
            drawableid = R.mipmap.module_paint_xukun_sc_08;
    }

    /**
     * Uses the given bitmap as the stamp; it must be non-null, since its size is read at once.
     */
    public BitmapDrawView(Context context, Bitmap bitmap, int width, int height, int paintSize, int paintColor) {
        super(context,width,height, paintSize,paintColor);
        rectF.top=0;
        rectF.left=0;
        rectF.bottom = imageHeight;
        rectF.right = imageWidth;
        this.bitmap = bitmap;
        imageWidth = bitmap.getWidth();
        imageHeight = bitmap.getHeight();
        setPaint(paintSize,paintColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        System.out.println("MX================"+mX+"   my=============="+mY);
        // The image's top-left corner sits at the last stamp point, not centred on the finger.
        canvas.drawBitmap(bitmap,mX,mY, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                onTouchUp(x, y);
                invalidate();
                break;
        }
        // Returning true keeps the move and up events of the gesture coming to this view.
        return true;
    }

    private void onTouchDown(float x, float y) {
        mPath.reset();
        mPath.moveTo(x, y);
        mX= x;
        mY = y;
    }

    /**
     * The stamp point moves only when the pointer has gone more than 70 px along either axis, or
     * when one delta is exactly zero. From (100,100), a move to (150,130) keeps the point at
     * (100,100); a move to (180,120) sets it to (180,120).
     */
    private void onTouchMove(float x, float y) {
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);
        if (dx > 70 || dy > 70)
        {
            mPath.quadTo(mX, mY, (x + mX)/2, (y + mY)/2);
            mX = x;
            mY = y;
        }else if (dx == 0 || dy == 0) {
            // nudge the stamp position when the pointer has not moved along an axis
            mPath.quadTo(mX, mY, (mX + (x+1))/2, (mY +(y+1) )/2);
            mX = x+1;
            mY = y+1;
        }
        // Stamps on every move event, so an unchanged point is stamped again in the same place.
        mCanvas.drawBitmap(bitmap,mX,mY, mPaint);
    }

    private void onTouchUp(float x, float y) {
        mPath.reset();
        // Records the canvas state once per gesture, after the finger lifts.
        mUndoRedo.addBitmap(mBitmap);
    }

    @Override
    public void setPaint(int mPaintSize, int mPaintColor) {
        // Sets the color without a color filter, so the image keeps its own colors until
        // setPaintColor is called.
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mPaintSize);
        mPaint.setColor(mPaintColor);
    }
    @Override
    public void setPaintColor(int mPaintColor) {
        this.mPaintColor = mPaintColor;
        mPaint.setColor(mPaintColor);
        // SRC_IN keeps the image's alpha and fills it with the paint color, so the stamp takes its
        // shape from the image and its color from the paint.
        mPaint.setColorFilter(new PorterDuffColorFilter(mPaintColor, PorterDuff.Mode.SRC_IN));
    }
    @Override
    public void setPaintSize(int mPaintSize) {
        this.mPaintSize = mPaintSize;
        mPaint.setStrokeWidth(mPaintSize);
    }

    /**
     * After this the backing bitmap is recycled and must not be drawn to again.
     */
    public void freeBitmaps() {
        mBitmap.recycle();
        mUndoRedo.freeBitmaps();
    }

}
