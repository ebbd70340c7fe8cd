/*
 * Shows each expression as an image row and, when a row is tapped, opens a preview dialog with the
 * same image and a close button. Each tap builds a new dialog. A generic builder sets a zero
 * horizontal margin and a transparent background. A custom builder then takes that builder's
 * context and window style, inflates the preview layout and binds it to the tapped item.
 */
package com.dratevio.module_diy_expression.adapter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.dratevio.module_diy_expression.databinding.DiyEprDialogShowExpressionBinding
import com.dratevio.module_diy_expression.databinding.DiyEprItemBinding
import com.dratevio.module_diy_expression.room.ExpressionEntity
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.recycler.load
import com.lansadex.lib_dialog.dialog.DialogBuilder
import com.lansadex.lib_dialog.dialog.builder.custom.CustomDialogBuilder

class ExpressionAdapter : BindingRvAdapter<ExpressionEntity, DiyEprItemBinding>() {
    override fun onBind(binding: DiyEprItemBinding, item: ExpressionEntity, position: Int) {
        binding.ivImg.load(item.path)
        // A new listener is set on every bind and captures this row's item, so a recycled view
        // opens the image for its current path.
        binding.root.setOnClickListener {
            val builder = DialogBuilder(it.context)
                .setMarginHorizontal(0)
                .setBackground(ColorDrawable(Color.TRANSPARENT))
            // Uses the base builder's context and window style instead of creating its own.
            val customBuilder = CustomDialogBuilder<DiyEprDialogShowExpressionBinding>(
                builder.context,
                builder.dialogWindowStyle
            )
            // Inflate the preview layout into the dialog's container
            customBuilder.createBinding { parent ->
                DiyEprDialogShowExpressionBinding.inflate(LayoutInflater.from(builder.context), parent, false)
            }
            customBuilder.onBind2 { bind, dialog ->
                bind.ivImg.load(item.path)
                // Closes the dialog that was passed to this bind callback, which is the one just
                // shown.
                bind.ivClose.setOnClickListener { dialog.dismiss() }
            }.show()
        }
    }
}
