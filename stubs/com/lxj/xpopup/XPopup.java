// Stand-in for the popup library XPopup (com.lxj.xpopup; not served here): the builder forms the
// tracing screens call, shown with plain framework dialogs.
package com.lxj.xpopup;

import android.app.AlertDialog;
import android.content.Context;

import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean dismissOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        /** Whether a touch outside the popup closes it (default: it does). */
        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        /** A dialog asking content under title; 确定 closes it and calls the listener, 取消 just closes it. */
        public AlertDialog asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            // Returns a framework AlertDialog instead of the library's ConfirmPopupView, and as
            // there, nothing shows until show() is called.
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(content)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (d, which) -> confirmListener.onConfirm())
                    .create();
            dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
            return dialog;
        }

        public LoadingPopupView asLoading(CharSequence title) {
            return new LoadingPopupView(context, title, dismissOnTouchOutside);
        }
    }
}
