/*
 * Installs a span lookup on a GridLayoutManager present at attach time, so the head row can span
 * several columns.
 */
package com.lansadex.lib_base.adapter.binding

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A BindingRvAdapter whose head view takes [headerSpanSize] columns of a grid (the whole row when null). */
open class BindingMultiTypeRvAdapter<T, VB : ViewBinding> : BindingRvAdapter<T, VB>() {

    var headerSpanSize: Int? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val grid = recyclerView.layoutManager as? GridLayoutManager ?: return
        grid.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Example: with spanCount 3 and headerSpanSize null, the head takes 3 columns and each
            // item or the empty view takes 1.
            override fun getSpanSize(position: Int) =
                if (position < headCount) headerSpanSize ?: grid.spanCount else 1
        }
    }
}
