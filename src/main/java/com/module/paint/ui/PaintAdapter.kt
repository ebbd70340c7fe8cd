/*
 * Selectable list adapter for the pen picker: each row shows a PenData's name and icon, and the
 * icon's selected state follows the base adapter's selection.
 */
package com.module.paint.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvSelectAdapter
import com.module.paint.databinding.ItemDrawDialogPenBinding

class PaintAdapter : BindingRvSelectAdapter<PenData, ItemDrawDialogPenBinding>() {
    override fun onBind(
        holder: BaseBindingHolder<ItemDrawDialogPenBinding>,
        item: PenData
    ) {
        item.run {
            holder.binding.itemPenName.text = name
            holder.binding.itemPenPic.setImageResource(res)
            holder.binding.itemPenPic.isSelected = isSelected(item)
        }
    }

    override fun getItemBinding(parent: ViewGroup): ItemDrawDialogPenBinding {
        // Inflated without a parent, so root layout params from the item XML are not applied.
        return ItemDrawDialogPenBinding.inflate(LayoutInflater.from(parent.context))
    }
}
