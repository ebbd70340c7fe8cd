/*
 * Popup, anchored to a view, that lists the drawing layers held by DrawLayerManager and lets the
 * user select, hide and edit them. The list is refreshed by collecting the manager's layerData
 * flow in the host's lifecycle scope, while row clicks and menu actions call back into the
 * manager. Adding a layer is left to the host through LayerAddListener. Each row's menu button
 * opens a dialog for opacity, copy, rename, clear and delete.
 */
package com.module.paint.ui

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.SeekBar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.utils.DialogUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.module.paint.R
import com.module.paint.databinding.DialogLayerSettingBinding
import com.module.paint.databinding.ItemDrawLayerBinding
import com.module.paint.databinding.PopupDrawLayerBinding
import kotlinx.coroutines.launch
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class LayerPopup(
    context: Context,
    private val drawLayerManager: DrawLayerManager
) :
    BasePopupWindow(context) {
    init {
        setContentView(createPopupById(R.layout.popup_draw_layer))
        setPopupGravityMode(
            BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
            BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR
        )
        setPopupGravity(Gravity.CENTER_HORIZONTAL or Gravity.TOP)
        // The negative y offset moves the popup 29dp upward from its anchored position; dipToPx
        // converts it to pixels so the gap is the same on every density.
        offsetY = dipToPx(-29f).toInt()
    }

    /**
     * Set in onViewCreated; reading it before the content view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var layerAdapter: BindingRvAdapter<DrawLayerManager.LayerData, ItemDrawLayerBinding>

    fun interface LayerAddListener {
        fun onAdd()
    }

    /**
     * Null until the host registers one, and while null the add button does nothing.
     */
    private var layerAddListener: LayerAddListener? = null

    fun setLayerAddListener(layerAddListener: LayerAddListener) {
        this@LayerPopup.layerAddListener = layerAddListener
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toShow()
    }

    override fun onViewCreated(contentView: View) {
        val bind = PopupDrawLayerBinding.bind(contentView)
        bind.add.setOnClickListener { layerAddListener?.onAdd() }
        layerAdapter = object : BindingRvAdapter<DrawLayerManager.LayerData, ItemDrawLayerBinding>() {
            override fun onBind(holder: BaseBindingHolder<ItemDrawLayerBinding>, item: DrawLayerManager.LayerData) {
                holder.binding.itemName.text = item.title
                // Shown numbering is 1-based: the row at adapter position 0 displays 1.
                holder.binding.itemNumber.text = (holder.bindingAdapterPosition + 1).toString()
                // The preview shows the layer's own bitmap, so it reflects its strokes as of the
                // last bind.
                holder.binding.itemPreview.setImageBitmap(item.drawView.getmBitmap())
                // a hidden layer shows its eye faded
                holder.binding.itemVisible.alpha = if (item.visible) 1f else 0.3f
                holder.binding.itemVisible.setOnClickListener {
                    drawLayerManager.changeLayerVisibility(item)
                }
                // Passes this adapter and holder so the menu can notify the exact row after rename
                // or delete.
                holder.binding.itemMenu.setOnClickListener { showMenuDialog(this, item, holder) }
            }
        }
        layerAdapter.setOnClickListener { item -> drawLayerManager.selectLayer(item) }
        bind.rv.adapter = layerAdapter
        (context as LifecycleOwner).lifecycleScope.launch {
            // Every emission replaces the whole list; the cast requires the popup's context to be
            // a LifecycleOwner, and collection stops when that lifecycle's scope is cancelled.
            drawLayerManager.layerData.collect { layerAdapter.setNewData(it) }
        }
    }

    private fun showMenuDialog(
        adapter: BindingRvAdapter<DrawLayerManager.LayerData, ItemDrawLayerBinding>,
        item: DrawLayerManager.LayerData,
        holder: BaseBindingHolder<ItemDrawLayerBinding>
    ) {
        // Copy, rename, clear and delete each close this dialog through dialogHolder once they
        // act.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_layer_setting) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val dialogHolder = DialogUtils.DialogHolder { dialog.dismiss() }
                val bind = DialogLayerSettingBinding.bind(v)
                bind.alphaSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                        // Progress is divided by 100 for the view's alpha, so 45 gives 0.45 and
                        // the label reads 45%.
                        item.drawView.alpha = progress / 100f
                        bind.alphaPercent.text = "$progress%"
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        // A redraw is requested once when the drag ends rather than on every step.
                        item.drawView.invalidate()
                    }

                })

                bind.tv1Copy.setOnClickListener {
                    drawLayerManager.copyLayer(item)
                    dialogHolder.dismiss()
                }

                bind.tv2Rename.setOnClickListener {
                    InputDialog.show(
                        "重命名图层",
                        "",
                        "确认",
                        "取消"
                    ).setOkButtonClickListener { dialog, v, text ->
                        item.title = text
                        // The row is refreshed at the holder's current position so the new title
                        // appears; returning false lets DialogX close the input dialog as usual.
                        adapter.notifyItemChanged(holder.bindingAdapterPosition)
                        false
                    }
                    // The menu closes right away; the rename is applied later, when the input
                    // dialog is confirmed.
                    dialogHolder.dismiss()
                }

                bind.tv3Clear.setOnClickListener {
                    item.drawView.clearCanvas()
                    dialogHolder.dismiss()
                }

                bind.tv4Delete.setOnClickListener {
                    // The manager drops the layer, then the row at the holder's position is
                    // animated out.
                    drawLayerManager.removeLayer(item)
                    adapter.notifyItemRemoved(holder.bindingAdapterPosition)
                    dialogHolder.dismiss()
                }

                bind.tv5Move.setOnClickListener {
                }
            }
        }).setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
            override fun onDismiss(dialog: CustomDialog?) {
                super.onDismiss(dialog)
            }

            override fun onShow(dialog: CustomDialog?) {
                super.onShow(dialog)
            }
        })
            .setCancelable(true)
            .setMaskColor(Color.parseColor("#77000000"))
    }
}
