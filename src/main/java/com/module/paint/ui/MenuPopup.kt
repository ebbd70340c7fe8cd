/*
 * Provides a drop-down drawing menu whose four entries each open a non-cancelable confirmation
 * dialog built by showBindingDialog and then close the popup. Each dialog reports the user's
 * choice through the MenuEventListener, passing a DialogHolder so the listener can close the
 * dialog when its work is done. Save and export first ask for confirmation, then open a second
 * dialog for the file name. Clearing and starting a new canvas without saving both go to
 * onClearCanvas. Until setMenuEventListener is called, confirm and name-entry buttons do nothing,
 * and only the cancel buttons close dialogs.
 */
package com.module.paint.ui

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.utils.DialogUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.module.paint.R
import com.module.paint.databinding.DialogDrawMessageBinding
import com.module.paint.databinding.DialogDrawSaveBinding
import com.module.paint.databinding.PopupDrawMenuBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class MenuPopup(context: Context) : BasePopupWindow(context) {
    /**
     * Nullable so clicks before registration are ignored rather than failing; all listener calls
     * use safe calls.
     */
    private var menuEventListener: MenuEventListener? = null

    fun setMenuEventListener(menuEventListener: MenuEventListener) {
        this.menuEventListener = menuEventListener
    }

    override fun onViewCreated(contentView: View) {
        // Each entry starts its dialog before dismissing the popup, so the dialog does not depend
        // on the popup staying visible.
        val bind = PopupDrawMenuBinding.bind(contentView)
        bind.tv1Clear.setOnClickListener { view: View? ->
            showClearDialog()
            dismiss()
        }
        bind.tv2New.setOnClickListener { view: View? ->
            showNewDialog()
            dismiss()
        }
        bind.tv3Save.setOnClickListener { view: View? ->
            showSaveDialog()
            dismiss()
        }
        bind.tv4Export.setOnClickListener { view: View? ->
            showExportDialog()
            dismiss()
        }
    }

    init {
        // The content view must be set before the gravity and offset settings below take effect on
        // the shown popup.
        contentView = createPopupById(R.layout.popup_draw_menu)
        setPopupGravityMode(
            BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
            BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR
        )
        // With the anchor-relative modes above, END or BOTTOM places the popup below the anchor,
        // aligned to its end edge.
        setPopupGravity(Gravity.END or Gravity.BOTTOM)
        // The 12 dp vertical offset is converted to pixels and truncated to a whole pixel count.
        setOffsetY(dipToPx(12f).toInt())
    }

    /**
     * Shows a non-cancelable custom dialog for [layoutId]; [onBind] gets the bound view
     * and a holder that dismisses the dialog.
     */
    private fun <VB : ViewBinding> showBindingDialog(
        layoutId: Int,
        bind: (View) -> VB,
        onBind: (VB, DialogUtils.DialogHolder) -> Unit
    ) {
        // The dialog never closes itself on a button press; every button handler must call the
        // holder's dismiss or hand the holder to the listener.
        CustomDialog.show(object : OnBindView<CustomDialog>(layoutId) {
            override fun onBind(dialog: CustomDialog, v: View) {
                // The holder wraps this specific dialog, so nested dialogs each get their own
                // holder and closing one leaves the other open.
                val dialogHolder = DialogUtils.DialogHolder { dialog.dismiss() }
                onBind(bind(v), dialogHolder)
            }
        }).setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
            override fun onShow(dialog: CustomDialog) {
                super.onShow(dialog)
            }

            override fun onDismiss(dialog: CustomDialog) {
                super.onDismiss(dialog)
            }
        }).setCancelable(false)
            .setMaskColor(Color.parseColor("#77000000"))
    }

    private fun showExportDialog() {
        showBindingDialog(R.layout.dialog_draw_message, DialogDrawMessageBinding::bind) { binding, dialogHolder ->
            binding.title.text = "是否导出的当前画布"
            binding.save.text = "保存"
            binding.cancel.text = "不保存"
            // The name dialog is shown before the confirmation dialog is dismissed, so one dialog
            // is always on screen.
            binding.save.setOnClickListener { view: View? ->
                showBindingDialog(R.layout.dialog_draw_save, DialogDrawSaveBinding::bind) { saveBinding, saveHolder ->
                    saveBinding.save.setOnClickListener { view ->
                        val name = saveBinding.editTextText.text.toString()
                        // The entered text goes to the listener as typed, including an empty name.
                        // The name dialog stays open until the listener dismisses saveHolder.
                        menuEventListener?.onExport(saveHolder, name)
                    }
                    saveBinding.cancel.setOnClickListener { view -> saveHolder.dismiss() }
                }
                dialogHolder.dismiss()
            }
            binding.cancel.setOnClickListener { view -> dialogHolder.dismiss() }
        }
    }

    private fun showSaveDialog() {
        showBindingDialog(R.layout.dialog_draw_message, DialogDrawMessageBinding::bind) { binding, dialogHolder ->
            binding.title.text = "是否保存当前画布"
            binding.save.text = "保存"
            binding.cancel.text = "不保存"
            binding.save.setOnClickListener { view: View? ->
                showBindingDialog(R.layout.dialog_draw_save, DialogDrawSaveBinding::bind) { saveBinding, saveHolder ->
                    saveBinding.save.setOnClickListener { view ->
                        val name = saveBinding.editTextText.text.toString()
                        // As in export, the listener receives the raw text and owns closing the
                        // name dialog.
                        menuEventListener?.onSave(saveHolder, name)
                    }
                    saveBinding.cancel.setOnClickListener { view -> saveHolder.dismiss() }
                }
                dialogHolder.dismiss()
            }
            binding.cancel.setOnClickListener { view -> dialogHolder.dismiss() }
        }
    }

    /**
     * Reuses the save flow when the user chooses to save; only the decline button reaches
     * onClearCanvas.
     */
    private fun showNewDialog() {
        showBindingDialog(R.layout.dialog_draw_message, DialogDrawMessageBinding::bind) { binding, dialogHolder ->
            binding.title.text = "是否保存当前画布再新建"
            binding.save.text = "保存"
            binding.cancel.text = "不保存"
            binding.save.setOnClickListener { view: View? ->
                showBindingDialog(R.layout.dialog_draw_save, DialogDrawSaveBinding::bind) { saveBinding, saveHolder ->
                    saveBinding.save.setOnClickListener { view ->
                        val name = saveBinding.editTextText.text.toString()
                        menuEventListener?.onSave(saveHolder, name)
                    }
                    saveBinding.cancel.setOnClickListener { view -> saveHolder.dismiss() }
                }
                dialogHolder.dismiss()
            }
            // Declining to save goes straight to clearing, and the listener must dismiss this
            // dialog.
            binding.cancel.setOnClickListener { view -> menuEventListener?.onClearCanvas(dialogHolder) }
        }
    }

    private fun showClearDialog() {
        showBindingDialog(R.layout.dialog_draw_message, DialogDrawMessageBinding::bind) { binding, dialogHolder ->
            binding.title.text = "清空不可撤销,确认清除?"
            binding.save.text = "确认"
            binding.cancel.text = "取消"
            // The confirm button leaves the dialog open and relies on onClearCanvas to dismiss it
            // through the holder.
            binding.save.setOnClickListener { view: View? ->
                menuEventListener?.onClearCanvas(dialogHolder)
            }
            binding.cancel.setOnClickListener { view -> dialogHolder.dismiss() }
        }
    }

    override fun onCreateShowAnimation(): Animation {
        val animation = AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_TOP).toShow()
        // A tension of 6 makes the slide-in overshoot its resting position more than the
        // interpolator's default tension of 2.
        animation.interpolator =  OvershootInterpolator(6f)
        return animation
    }

    override fun onCreateDismissAnimation(): Animation {
        // The popup slides back toward the top with no custom interpolator.
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_TOP).toShow()
    }


    /**
     * Every callback receives the holder of the dialog that triggered it. The implementation
     * decides when that dialog closes.
     */
    interface MenuEventListener {
        fun onSave(dialogHolder: DialogUtils.DialogHolder, fileName: String)
        fun onExport(dialogHolder: DialogUtils.DialogHolder, fileName: String)
        fun onClearCanvas(dialogHolder: DialogUtils.DialogHolder)
    }
}
