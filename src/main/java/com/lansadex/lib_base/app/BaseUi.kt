/*
 * Window and view extensions behind the base screens. drawBehindBars and padForBar work as a pair:
 * once content reaches under the bars, padForBar pushes chosen views back out by a bar's height.
 * applyBarState sets the status-bar icon colour from a BarState.
 */
package com.lansadex.lib_base.app

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.core.view.WindowCompat
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog

// What BaseActivity and BaseFragment share: bars, toasts and DialogX loading/tip dialogs. The toast and dialog
// calls go through runOnUiThread, so they can be made from any thread.

/** Lets the pages draw behind the status and navigation bars; setTopView/setBottomView keep content clear of them. */
internal fun Window.drawBehindBars() {
    WindowCompat.setDecorFitsSystemWindows(this, false)
    statusBarColor = Color.TRANSPARENT
}

internal fun Window.applyBarState(state: BarState) {
    // true gives dark icons, for a light background.
    WindowCompat.getInsetsController(this, decorView).isAppearanceLightStatusBars = state.isDarkFont
}

@SuppressLint("DiscouragedApi", "InternalInsetResource")
private fun View.systemBarHeight(name: String): Int {
    // Reads the framework's own dimension by name; an id of 0 (not found) gives a height of 0, so
    // no padding is added.
    val id = resources.getIdentifier(name, "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

/** Pads the view by a bar's height at the top or bottom; a fixed height grows by as much, so its content keeps its room. */
internal fun View.padForBar(top: Boolean) {
    val h = systemBarHeight(if (top) "status_bar_height" else "navigation_bar_height")
    // Example: with h at 72 px, a height of 132 px becomes 204; WRAP_CONTENT and MATCH_PARENT are
    // negative and are left alone.
    layoutParams?.let { if (it.height > 0) it.height += h }
    setPadding(paddingLeft, paddingTop + if (top) h else 0, paddingRight, paddingBottom + if (top) 0 else h)
}

internal fun Activity.toast(text: CharSequence) =
    runOnUiThread { Toast.makeText(this, text, Toast.LENGTH_SHORT).show() }

internal fun Activity.loading(show: Boolean) =
    runOnUiThread { if (show) WaitDialog.show(this, "加载中...") else WaitDialog.dismiss(this) }

internal fun Activity.tip(text: CharSequence, type: WaitDialog.TYPE) =
    runOnUiThread { TipDialog.show(this, text, type) }
