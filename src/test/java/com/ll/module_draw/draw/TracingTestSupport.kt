/*
 * Helpers shared by the draw tests. They run the main looper, poll for work done on other threads,
 * build touch gestures, answer confirm dialogs, read toasts and write test PNGs. Each gesture
 * helper ends by idling the looper, so callbacks the views post have run before the caller
 * asserts.
 */
package com.ll.module_draw.draw

import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Runs the main-looper tasks that are due now, without moving the looper clock forward.
 */
fun idle() = ShadowLooper.idleMainLooper()

/** Idles the main looper until [done] holds (Glide loads on its own threads); fails after 10 s, naming [what] if given. */
fun waitUntil(what: String? = null, done: () -> Boolean) {
    // The deadline uses wall-clock time because the loads run on real threads. The 10-ms sleep
    // gives those threads time between looper runs.
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { if (what == null) "timed out" else "timed out waiting for $what" }
        idle()
        Thread.sleep(10)
    }
}

/** A finger put down on [view] at the first point, moved through the others and lifted. */
fun stroke(view: View, vararg points: Pair<Float, Float>) {
    // Every event shares one down time, so the view treats the points as one gesture.
    val time = SystemClock.uptimeMillis()
    points.forEachIndexed { i, (x, y) ->
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, x, y, 0))
    }
    val (x, y) = points.last()
    // A single point gives just DOWN and then UP at the same place.
    view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0))
    idle()
}

/** A finger held on [view] past the long-press timeout, then lifted. */
fun longPress(view: View) {
    val time = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    // idleFor moves the looper clock past the long-press timeout, plus a 100-ms margin, so the
    // pending long-press callback fires.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
    // The event time is read again after the clock moved, so the UP arrives after the timeout.
    view.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1f, 1f, 0))
    idle()
}

/** Taps 确定 on the latest confirm dialog and returns the question it asked. */
fun confirm(): String {
    val dialog = ShadowAlertDialog.getLatestAlertDialog()
    val question = shadowOf(dialog).message.toString()
    // The dialog's listener runs on this click, and the idle lets whatever it posts finish before
    // the question is returned.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    idle()
    return question
}

/** The text of the latest toast, a plain one or utilcodex's ToastUtils one. */
fun latestToast(): String? = ShadowToast.getTextOfLatestToast()
    ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

/** Writes a [color] PNG of 100 x 100 px to [file], last modified at [time]. */
fun writePng(file: File, color: Int, time: Long = System.currentTimeMillis()) {
    val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
    bitmap.eraseColor(color)
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    // This is set after writing, because writing sets the time to now. The screens order and group
    // works by this time.
    file.setLastModified(time)
}
