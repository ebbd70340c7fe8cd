/*
 * Shows custom-layout DialogX dialogs with a typed binding.
 */
package com.lansadex.lib_base.utils

import android.view.View
import androidx.viewbinding.ViewBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

object DialogUtils {

    /** Closes a dialog for code that does not hold the dialog itself. */
    fun interface DialogHolder {
        fun dismiss()
    }

    /** Shows a DialogX CustomDialog of [layoutRes]; [bind] gets the layout's binding [VB] and the dialog. */
    inline fun <reified VB : ViewBinding> createCustomDialog(
        layoutRes: Int,
        crossinline bind: (VB, CustomDialog) -> Unit
    ): CustomDialog = CustomDialog.show(object : OnBindView<CustomDialog>(layoutRes) {
        override fun onBind(dialog: CustomDialog, v: View) {
            // Calls VB's static bind(View) on the view DialogX inflated from layoutRes, so
            // layoutRes must be the layout VB is generated from; reified VB makes VB::class.java
            // available.
            bind(VB::class.java.getMethod("bind", View::class.java).invoke(null, v) as VB, dialog)
        }
    })
}
