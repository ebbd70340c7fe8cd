// Stand-in for the sticky-header library com.gavin.com.library (StickyDecoration; not served
// here): an item decoration that puts each group's name in a bar over the group's first row. The
// bar of the group at the top sticks there while the group scrolls under it, until the next
// group's bar pushes it up.
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gavin.com.library.listener.GroupListener;

public class StickyDecoration extends RecyclerView.ItemDecoration {
    /**
     * The bar height and text size are fixed here, while the library's Builder sets them through
     * setGroupHeight and setGroupTextSize.
     */
    private static final int GROUP_HEIGHT_DP = 30;
    private static final int TEXT_SIZE_SP = 15;
    private static final int TEXT_LEFT_DP = 10;

    private final GroupListener listener;
    private final Paint background = new Paint();
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    private StickyDecoration(Builder builder) {
        listener = builder.listener;
        background.setColor(builder.groupBackground);
        text.setColor(builder.groupTextColor);
    }

    private static boolean isFirstInGroup(GroupListener listener, int position) {
        return position == 0 || !TextUtils.equals(listener.getGroupName(position), listener.getGroupName(position - 1));
    }

    private static int groupStart(GroupListener listener, int position) {
        while (!isFirstInGroup(listener, position)) position--;
        return position;
    }

    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    private static int groupHeight(RecyclerView parent) {
        return Math.round(GROUP_HEIGHT_DP * parent.getResources().getDisplayMetrics().density);
    }

    /**
     * The group's first row gets room for the bar above it; an item that resetSpan widened keeps
     * the width of one cell, the rest of its row left empty.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position >= 0 && position - groupStart(listener, position) < spanCount(parent)) {
            outRect.top = groupHeight(parent);
        }
        if (position >= 0 && parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) parent.getLayoutManager();
            int cell = (grid.getWidth() - grid.getPaddingLeft() - grid.getPaddingRight()) / grid.getSpanCount();
            outRect.right = (grid.getSpanSizeLookup().getSpanSize(position) - 1) * cell;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        DisplayMetrics metrics = parent.getResources().getDisplayMetrics();
        int height = groupHeight(parent);
        text.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP, metrics));
        Paint.FontMetrics font = text.getFontMetrics();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        String drawn = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            int position = parent.getChildAdapterPosition(parent.getChildAt(i));
            if (position < 0) continue;
            String name = listener.getGroupName(position);
            if (drawn != null && TextUtils.equals(name, drawn)) continue;
            drawn = name;
            // Over the group's first row, or stuck at the top, but above the next group's bar.
            int bottom = Math.max(height, parent.getChildAt(i).getTop());
            for (int j = i + 1; j < parent.getChildCount(); j++) {
                int next = parent.getChildAdapterPosition(parent.getChildAt(j));
                if (next >= 0 && !TextUtils.equals(listener.getGroupName(next), name)) {
                    bottom = Math.min(bottom, parent.getChildAt(j).getTop() - height);
                    break;
                }
            }
            c.drawRect(left, bottom - height, right, bottom, background);
            c.drawText(name, left + TEXT_LEFT_DP * metrics.density,
                    bottom - height / 2f - (font.ascent + font.descent) / 2, text);
        }
    }

    public static class Builder {
        private final GroupListener listener;
        private int groupBackground;
        private int groupTextColor;

        private Builder(GroupListener listener) {
            this.listener = listener;
        }

        public static Builder init(GroupListener listener) {
            return new Builder(listener);
        }

        public Builder setGroupBackground(int groupBackground) {
            this.groupBackground = groupBackground;
            return this;
        }

        public Builder setGroupTextColor(int groupTextColor) {
            this.groupTextColor = groupTextColor;
            return this;
        }

        /**
         * Makes each group start a new row of the grid, so its bar sits over a row of its own: the
         * last item of a group takes the rest of its row.
         */
        public Builder resetSpan(RecyclerView recyclerView, GridLayoutManager gridLayoutManager) {
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int count = recyclerView.getAdapter().getItemCount();
                    if (position < count - 1 && !isFirstInGroup(listener, position + 1)) return 1;
                    int span = gridLayoutManager.getSpanCount();
                    return span - (position - groupStart(listener, position)) % span;
                }
            });
            return this;
        }

        public StickyDecoration build() {
            return new StickyDecoration(this);
        }
    }
}
