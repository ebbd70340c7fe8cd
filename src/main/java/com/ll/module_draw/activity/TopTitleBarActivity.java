/*
 * Abstract base for screens with a top bar: subclasses supply the layout id and title, and
 * onCreate inflates the layout, binds the optional bar views, wires their clicks, sets the title,
 * then applies dark status bar mode. A back tap calls onBack, which finishes by default; a
 * buy-known tap calls onClickBuyKnown and then onClickRightView. Each view helper checks for null,
 * so a layout may leave out any bar view.
 */
package com.ll.module_draw.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ll.module_draw.R;

/**
 * 顶部栏
 *
 */
public abstract class TopTitleBarActivity extends BaseActivity {

    private static final String TAG = "TopTitleBarActivity";

    private TextView mTvTitle;
    private TextView mTvRightView;
    private TextView mTvBuyKnown;
    private View mViewDivider;

    private ImageView mBtBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs inside the subclass's super.onCreate call, so getLayoutId must not depend on fields
        // the subclass sets afterwards in its own onCreate.
        setContentView(getLayoutId());
        initView();
        setStatusBarDarkMode();
    }

    private void initView() {
        mBtBack = findViewById(R.id.top_bar_back);
        mTvTitle = findViewById(R.id.top_bar_title);
        mTvBuyKnown = findViewById(R.id.top_bar_buy_known);
        // The right view and the buy-known view are one TextView, so every right-view setter also
        // changes the buy-known view.
        mTvRightView = mTvBuyKnown;
        mViewDivider = findViewById(R.id.top_bar_divider);
        if (mBtBack != null) {
            mBtBack.setOnClickListener(mOnClickListener);
        }

        if (mTvBuyKnown != null) {
            mTvBuyKnown.setOnClickListener(mOnClickListener);
        }

        // The title is read once here; later changes must go through updateTitle.
        updateTitle(getTitleContent());
    }

    /**
     * As a field initializer this listener exists before onCreate, so initView can attach it.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            if (view == mBtBack) {
                onBack();
            } else if (view == mTvBuyKnown) {
                onClickBuyKnown();
                // Both hooks fire for the same tap, so a subclass overriding both gets two
                // callbacks.
                onClickRightView();
            }
        }
    };

    protected abstract int getLayoutId();


    protected abstract String getTitleContent();

    protected void updateTitle(String title) {
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        }
    }

    protected void onBack() {
        finish();
    }

    protected void onClickBuyKnown() {

    }

    protected void onClickRightView() {

    }

    private void showView(View view, boolean show) {
        if (view != null) {
            // GONE also frees the view's layout space instead of just hiding it.
            view.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    protected void showTitle(boolean show) {
        showView(mTvTitle, show);
    }

    protected void showBuyKnown(boolean show) {
        showView(mTvBuyKnown, show);
    }

    protected void showTopBarDivider(boolean show) {
        showView(mViewDivider, show);
    }

    protected void showRightView(boolean show) {
        showView(mTvRightView, show);
    }

    protected void setRightViewText(String text) {
        if (mTvRightView != null) {
            mTvRightView.setText(text);
        }
    }

    protected void setRightViewTextColor(int textcolor) {
        if (mTvRightView != null) {
            mTvRightView.setTextColor(textcolor);
        }
    }

    protected void setRightViewTextSize(float textSize) {
        if (mTvRightView != null) {
            // This float overload treats the size as scaled pixels.
            mTvRightView.setTextSize(textSize);
        }
    }

    /**
     * 设置title文字的加粗，斜体等风格
     *
     * @param textStyle
     */
    protected void setTitleTextStyle(int textStyle) {
        if (mTvTitle != null) {
            // With a null typeface, the style is applied to the default typeface.
            mTvTitle.setTypeface(null, textStyle);
        }
    }

    /**
     * 设置title文字颜色
     *
     * @param color
     */
    protected void setTitleTextColor(int color) {
        if (mTvTitle != null) {
            mTvTitle.setTextColor(color);
        }
    }

    /**
     * 设置返回键的图片资源
     *
     * @param imageRes
     */
    protected void setBackDrawable(int imageRes) {
        if (mBtBack != null) {
            mBtBack.setImageResource(imageRes);
        }
    }

    /**
     * 设置右边按钮的文字加粗，斜体等风格
     *
     * @param textStyle
     */
    protected void setRightViewTextStyle(int textStyle) {
        if (mTvRightView != null) {
            mTvRightView.setTypeface(null, textStyle);
        }
    }

}
