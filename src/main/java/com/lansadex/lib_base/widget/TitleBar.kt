/*
 * Title bar built in code: a FrameLayout holding a back button at the start, the title in the
 * centre, and a right icon and a right text stacked at the end. init reads the TitleBar styleable
 * once, creates and adds the children, then recycles the attributes. Afterwards only the title
 * text and the right-side click listeners can be changed. The visibility of the right views is
 * decided from the XML values alone.
 */
package com.lansadex.lib_base.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.lansadex.lib_base.R

/**
 * Title bar: a back button that finishes the activity, the title (android:text) in the middle, and at the
 * end an icon (android:src) and/or a text (app:rightText), each shown only when set.
 */
class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val titleView = TextView(context)
    private val rightIcon = ImageView(context)
    private val rightText = TextView(context)

    init {
        // Converts dp to px: at density 3, pad is 36 px and the minimum height is 132 px.
        val pad = (12 * resources.displayMetrics.density).toInt()
        minimumHeight = (44 * resources.displayMetrics.density).toInt()
        // Must be recycled after the last read, as is done at the end of init.
        val a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar)

        val back = ImageView(context).apply {
            setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            setPadding(pad, pad, pad, pad)
            // Finds the hosting activity at tap time through activity().
            setOnClickListener { context.activity()?.finish() }
        }
        addView(back, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START or Gravity.CENTER_VERTICAL))

        titleView.apply {
            text = a.getText(R.styleable.TitleBar_android_text)
            textSize = 17f
            setTextColor(Color.parseColor("#333333"))
            paint.isFakeBoldText = true
        }
        // CENTER gravity centres the title in the whole bar, not in the space between the side
        // views.
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))

        rightIcon.apply {
            setImageDrawable(a.getDrawable(R.styleable.TitleBar_android_src))
            setPadding(pad, pad, pad, pad)
            // GONE when no android:src is given; GONE views take no space and get no taps, so
            // setRightIconClick then has no visible effect.
            visibility = if (drawable == null) View.GONE else View.VISIBLE
        }
        addView(rightIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))

        rightText.apply {
            text = a.getText(R.styleable.TitleBar_rightText)
            textSize = 15f
            setTextColor(Color.parseColor("#333333"))
            setPadding(pad, pad, pad, pad)
            visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        addView(rightText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
        a.recycle()
    }

    fun setTitle(title: CharSequence) {
        titleView.text = title
    }

    /** A tap on the right icon or the right text. */
    fun setRightClick(listener: (View) -> Unit) {
        setRightIconClick(listener)
        setRightTextClick(listener)
    }

    fun setRightIconClick(listener: (View) -> Unit) = rightIcon.setOnClickListener { listener(it) }

    fun setRightTextClick(listener: (View) -> Unit) = rightText.setOnClickListener { listener(it) }

    /**
     * Unwraps ContextWrapper layers until an Activity is found; returns null when the chain ends
     * without one.
     */
    private fun Context.activity(): Activity? = this as? Activity ?: (this as? ContextWrapper)?.baseContext?.activity()
}
