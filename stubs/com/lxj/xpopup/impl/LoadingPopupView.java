// Stand-in for XPopup's com.lxj.xpopup.impl.LoadingPopupView (XPopup is not served here): a small
// dialog with a spinner and a line of text.
package com.lxj.xpopup.impl;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Only holds a framework Dialog, not a view as the library's LoadingPopupView is, and offers only
 * show and delayDismiss.
 */
public class LoadingPopupView {
    private final Dialog dialog;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public LoadingPopupView(Context context, CharSequence title, boolean dismissOnTouchOutside) {
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setGravity(Gravity.CENTER_VERTICAL);
        box.setPadding(padding, padding, padding, padding);
        box.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(title);
        text.setPadding(padding, 0, 0, 0);
        box.addView(text);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
    }

    public LoadingPopupView show() {
        dialog.show();
        return this;
    }

    /** Closes the popup after delay milliseconds. */
    public void delayDismiss(long delay) {
        handler.postDelayed(dialog::dismiss, delay);
    }
}
