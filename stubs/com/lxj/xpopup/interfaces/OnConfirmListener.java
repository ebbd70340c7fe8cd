// Stand-in for XPopup's com.lxj.xpopup.interfaces.OnConfirmListener (XPopup is not served here).
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    /** The user confirmed. */
    void onConfirm();
}
