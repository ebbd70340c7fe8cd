/*
 * Builds a Dialog with no title whose window spans the screen width on a transparent background,
 * so only the padded content card shows. createBinding must be called before createDialog, because
 * create is lateinit. onBind2 is optional and does nothing by default. Each createDialog call
 * makes a new dialog and a new binding.
 */
package com.lansadex.lib_dialog.dialog.builder.custom

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_dialog.dialog.DialogWindowStyle

/**
 * A dialog whose content is the binding [VB] made by createBinding (given the content's parent), laid out in
 * [style]; onBind2 wires the binding and the dialog up once the dialog is made.
 */
class CustomDialogBuilder<VB : ViewBinding>(private val context: Context, private val style: DialogWindowStyle) {
    private lateinit var create: (ViewGroup) -> VB
    private var bind: (VB, Dialog) -> Unit = { _, _ -> }

    fun createBinding(create: (ViewGroup) -> VB) = apply { this.create = create }

    fun onBind2(bind: (VB, Dialog) -> Unit) = apply { this.bind = bind }

    fun createDialog(): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val content = FrameLayout(context).apply { background = style.background }
        // create gets the content frame as its parent so the binding can inflate with matching
        // layout params. It must not attach its root, because addView below throws for a view that
        // already has a parent.
        val binding = create(content)
        content.addView(binding.root)
        val root = FrameLayout(context).apply {
            // Padding on the full-width outer frame leaves marginHorizontal px on each side of the
            // card.
            setPadding(style.marginHorizontal, 0, style.marginHorizontal, 0)
            addView(content, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        }
        dialog.setContentView(root)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        bind(binding, dialog)
        return dialog
    }

    fun show(): Dialog = createDialog().apply { show() }
}
