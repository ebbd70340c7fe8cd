/*
 * Callback with the tapped item; a fun interface, so a lambda fits.
 */
package com.lansadex.lib_base.adapter.listener

fun interface OnItemClickListener<T> {
    fun onClick(t: T)
}
