/*
 * Small extensions for starting screens, showing views, loading images and passing fragment
 * arguments.
 */
package com.lansadex.lib_base.recycler

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide

fun Activity.goActivity(cls: Class<*>) = startActivity(Intent(this, cls))

/**
 * requireContext throws if the fragment is not attached.
 */
fun Fragment.goActivity(cls: Class<*>) = startActivity(Intent(requireContext(), cls))

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/** Loads a picture (file path or uri string) with Glide. */
fun ImageView.load(path: String?) {
    Glide.with(this).load(path).into(this)
}

/** Adds arguments to the fragment and returns it. */
fun <F : Fragment> F.putData(block: Bundle.() -> Unit): F = apply {
    // Keeps existing arguments: MyPage().putData { putInt("id", 3) } adds id to them.
    arguments = (arguments ?: Bundle()).apply(block)
}
