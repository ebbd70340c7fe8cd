/*
 * Tracks one selected data index; a tap updates it and rebinds all rows before the item listener
 * runs.
 */
package com.lansadex.lib_base.adapter.binding

import android.annotation.SuppressLint
import androidx.viewbinding.ViewBinding

/** A BindingRvAdapter with one selected item: a tap selects it before the click listener runs. */
@SuppressLint("NotifyDataSetChanged")
open class BindingRvSelectAdapter<T, VB : ViewBinding> : BindingRvAdapter<T, VB>() {

    /** Index in data of the selected item, -1 for none. */
    private var selected = -1

    fun setSelectItem(index: Int) {
        selected = index
        notifyDataSetChanged()
    }

    /** [position] is the adapter position (head view included), as holder.bindingAdapterPosition gives it. */
    fun isSelected(position: Int) = selected >= 0 && position - headCount == selected

    /**
     * Compares by equality, so another element equal to the selected one also counts; setNewData
     * does not reset the index.
     */
    fun isSelected(item: T) = selected in data.indices && data[selected] == item

    fun clearSelections() = setSelectItem(-1)

    fun setHeaderClickListener(listener: () -> Unit) {
        headerClick = listener
    }

    override fun onItemClick(position: Int) {
        // Selecting first lets the listener see the new selection.
        setSelectItem(position)
        super.onItemClick(position)
    }
}
