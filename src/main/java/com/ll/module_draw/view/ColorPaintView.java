/*
 * Loads one SVG from assets into a list of Paths with a parallel colour array, maps viewBox units
 * to view pixels with one Matrix, and draws and hit-tests through that matrix. setSvg must come
 * first: it sizes the colour array, so region indices run from 0 to getRegionCount() - 1 and any
 * other index throws. Taps are reported on every finger lift, even after a drag, through the one
 * listener.
 */
package com.ll.module_draw.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.graphics.PathParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A colouring page read from an SVG in assets. Each {@code <path>} element is one region, indexed in
 * document order; the page is scaled from its viewBox to fit the view and centred. A region is
 * drawn white until it gets a colour, and a tap reports the topmost region under the finger.
 */
public class ColorPaintView extends View {

    /**
     * Gets the region index on finger lift; it is never called with -1.
     */
    public interface OnRegionClickListener {
        void onRegionClick(int index);
    }

    private final List<Path> mPaths = new ArrayList<>();
    /**
     * Fill of each region; 0 means not coloured yet.
     */
    private int[] mColors = new int[0];
    /**
     * Taken from the svg tag's viewBox; 0 until a page is read, which makes updateMatrix do
     * nothing.
     */
    private float mViewBoxWidth;
    private float mViewBoxHeight;
    private final Matrix mMatrix = new Matrix();
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnRegionClickListener mListener;

    public ColorPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(Color.BLACK);
    }

    /**
     * Reads the page at this assets path; every region starts blank.
     */
    public void setSvg(String assetPath) throws IOException, XmlPullParserException {
        mPaths.clear();
        try (InputStream in = getContext().getAssets().open(assetPath)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, null);
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) continue;
                if ("svg".equals(parser.getName())) {
                    // viewBox is "minX minY width height" split on spaces or commas, so "0 0 200
                    // 300" gives width 200 and height 300; the min values are not used.
                    String[] viewBox = parser.getAttributeValue(null, "viewBox").trim().split("[\\s,]+");
                    mViewBoxWidth = Float.parseFloat(viewBox[2]);
                    mViewBoxHeight = Float.parseFloat(viewBox[3]);
                } else if ("path".equals(parser.getName())) {
                    // Every path element counts, at any depth, in document order; only its d
                    // attribute is read.
                    mPaths.add(PathParser.createPathFromPathData(parser.getAttributeValue(null, "d")));
                }
            }
        }
        // A new zeroed array, so a fresh page starts blank and no colours carry over from the last
        // one.
        mColors = new int[mPaths.size()];
        updateMatrix();
        invalidate();
    }

    public int getRegionCount() {
        return mColors.length;
    }

    public int getRegionColor(int index) {
        return mColors[index];
    }

    /**
     * 0 makes the region blank again.
     */
    public void setRegionColor(int index, int color) {
        mColors[index] = color;
        invalidate();
    }

    public void setOnRegionClickListener(OnRegionClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Width and height are 0 before layout, so the real fit is computed here once the view has
        // a size.
        updateMatrix();
    }

    private void updateMatrix() {
        if (mViewBoxWidth == 0 || mViewBoxHeight == 0) return;
        // Fits without distortion: a 1080x1600 view and a 200x300 viewBox give min(5.4, 5.33) =
        // 5.33, so the page is 1067 px wide and shifted about 7 px right to centre it.
        float scale = Math.min(getWidth() / mViewBoxWidth, getHeight() / mViewBoxHeight);
        mMatrix.setScale(scale, scale);
        mMatrix.postTranslate((getWidth() - mViewBoxWidth * scale) / 2, (getHeight() - mViewBoxHeight * scale) / 2);
        // Outlines stay 2 px wide on screen whatever the scale.
        mLinePaint.setStrokeWidth(scale > 0 ? 2 / scale : 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.concat(mMatrix);
        for (int i = 0; i < mPaths.size(); i++) {
            // Blank regions are drawn white, and each outline goes on after its fill, so later
            // regions paint over earlier ones.
            mFillPaint.setColor(mColors[i] == 0 ? Color.WHITE : mColors[i]);
            canvas.drawPath(mPaths.get(i), mFillPaint);
            canvas.drawPath(mPaths.get(i), mLinePaint);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // Hit-testing uses the lift point, truncated to whole pixels.
            int index = findRegion((int) event.getX(), (int) event.getY());
            if (index >= 0 && mListener != null) mListener.onRegionClick(index);
        }
        // Always consumes the event, since unless ACTION_DOWN is handled no ACTION_UP would
        // arrive.
        return true;
    }

    /**
     * The last drawn region under the point, or -1.
     */
    private int findRegion(int x, int y) {
        Path scaled = new Path();
        RectF bounds = new RectF();
        Region region = new Region();
        // Walks from the last path back so the region drawn on top wins where shapes overlap.
        for (int i = mPaths.size() - 1; i >= 0; i--) {
            mPaths.get(i).transform(mMatrix, scaled);
            scaled.computeBounds(bounds, true);
            // Region.setPath needs a clip; the path's screen bounds, rounded outward, cover every
            // pixel it can touch.
            region.setPath(scaled, new Region((int) Math.floor(bounds.left), (int) Math.floor(bounds.top),
                    (int) Math.ceil(bounds.right), (int) Math.ceil(bounds.bottom)));
            if (region.contains(x, y)) return i;
        }
        return -1;
    }
}
