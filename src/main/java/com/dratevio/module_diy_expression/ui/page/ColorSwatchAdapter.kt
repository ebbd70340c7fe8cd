/*
 * Shows one colour swatch per colour string and frames the selected one. For each row, onBind asks
 * isSelected about the holder's position, paints ivColor with the parsed colour and shows or hides
 * flSel. getItemBinding inflates each row against its parent without attaching it.
 */
package com.dratevio.module_diy_expression.ui.page

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratevio.module_diy_expression.databinding.DiyEprItemColorBinding
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvSelectAdapter
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.show

/** The colour swatches of the pen and word pages: each #RRGGBB item, the selected one framed. */
class ColorSwatchAdapter : BindingRvSelectAdapter<String, DiyEprItemColorBinding>() {
    override fun onBind(holder: BaseBindingHolder<DiyEprItemColorBinding>, item: String) {
        // bindingAdapterPosition is this holder's current place in the adapter, so the check
        // follows the row it shows, not the order in which holders were created.
        val checked = isSelected(holder.bindingAdapterPosition)
        with(holder.binding) {
            // Color.parseColor throws IllegalArgumentException on a string it cannot read, so a
            // bad item fails while its row is bound.
            ivColor.setImageDrawable(ColorDrawable(Color.parseColor(item)))
            // Both branches are needed because holders are reused: a holder that showed the
            // selected swatch before must have its frame hidden again.
            flSel.let { if (checked) it.show() else it.hide() }
        }
    }

    override fun getItemBinding(parent: ViewGroup): DiyEprItemColorBinding =
        DiyEprItemColorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
