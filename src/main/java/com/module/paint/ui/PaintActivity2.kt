/*
 * Hosts a layered drawing canvas: DrawLayerManager keeps the layers inside canvasLayout, and
 * mDrawView is looked up again on every access, so each tool, undo, redo and menu action applies
 * to whichever layer is current at that moment. The pen index, size and colour live in activity
 * fields; the dialogs update them, and they are pushed into the view when a dialog ends, a drag
 * stops, or a layer is added or rebuilt. Saving turns the whole canvas layout into a PNG in
 * app-private storage on an IO coroutine and then adds a Drawings row. Exporting runs after a
 * storage-permission check and goes through MediaUtils.
 */
package com.module.paint.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.SeekBar
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.drawToBitmap
import com.lansadex.lib_base.adapter.listener.OnItemClickListener
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.show
import com.lansadex.lib_base.utils.DialogUtils
import com.lansadex.lib_base.utils.DialogUtils.DialogHolder
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.lib_base.utils.MediaUtils
import com.lansadex.lib_base.utils.permission.PermissionUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.module.paint.DrawConstant
import com.module.paint.R
import com.module.paint.databinding.DialogDrawColorBinding
import com.module.paint.databinding.DialogDrawPenBinding
import com.module.paint.databinding.ModulePaintXukunActivityPaintBinding
import com.module.paint.util.UndoAndRedo
import com.module.paint.view.DrawView
import com.ricky.color_picker.api.OnColorSelectedListener
import com.sc.lib_ad.AdUtils
import java.io.File

class PaintActivity2 : BaseActivity<BaseViewModel, ModulePaintXukunActivityPaintBinding>(
    ModulePaintXukunActivityPaintBinding::inflate
) {
    /**
     * Only these four icons take part in the exclusive selection in updateToolBarSelectState; undo
     * and redo are left out, so they never show as selected.
     */
    private val tools by lazy {
        listOf(
            binding.iv1Pen, binding.iv2Color, binding.iv3Erasers, binding.iv4Layer
        )
    }
    /**
     * A single adapter is shared by every pen dialog: its data is set once in initView, and each
     * showPenDialog call replaces its click listener.
     */
    private val paintAdapter by lazy {
        PaintAdapter()
    }
    private val dao by lazy {
        DrawingsDatabase.getInstance().dao
    }

    /**
     * Assigned at the start of initView, before initButton runs, because LayerPopup receives it
     * when it is constructed.
     */
    lateinit var drawLayerManager: DrawLayerManager
    /** The current layer's view, which the tools, undo and redo act on. */
    val mDrawView: DrawView get() = drawLayerManager.getCurrentDrawView()

    /** Shows each layer's stroke count in the title. */
    @SuppressLint("SetTextI18n")
    private val strokeCounter = UndoAndRedo.TimesChangeListener { times -> binding.titleBar.setTitle("绘制${times}笔") }
    /**
     * Index into DrawConstant.pen. showPenDialog reads DrawConstant.pen[mPaintId], so the value
     * must stay a valid index; it starts at 0 to match setSelectItem(0) in initView.
     */
    var mPaintId = 0
    var mPaintColor = Color.BLACK
    /**
     * Kept in the pen dialog's seek bar range of 0 to 200. Together with mPaintColor it sets up
     * every new or rebuilt layer.
     */
    var mPaintSize = 12


    override fun initView() {
        changeBarState {
            copy(isDarkFont = true)
        }
        setRootStatusBarPadding()
        // The manager must exist before initButton and initDrawView, which both use it.
        drawLayerManager = DrawLayerManager()
        drawLayerManager.init(binding.canvasLayout)
        paintAdapter.setNewData(DrawConstant.pen)
        paintAdapter.setSelectItem(0)

        initButton()
        initDrawView()


        // The ad loaded into binding.ad is released again in onDestroy.
        AdUtils.getInstance()
            .loadInformationFlowAd(this, null, binding.ad)

    }

    override fun onDestroy() {
        super.onDestroy()
        AdUtils.getInstance().destroyInformationFlowAd(this, null)

    }

    /**
     * The first layer is added here, after the layout is measured. Until then, any handler that
     * touches mDrawView throws IllegalStateException.
     */
    private fun initDrawView() {
        val view = binding.canvasLayout
        // The block runs once, just before the first draw, and then removes itself. By then
        // canvasLayout has its measured size, so the layer bitmap can be given the layout's
        // dimensions.
        OneShotPreDrawListener.add(view) {
            //attach时 view已经就绪
            drawLayerManager.mLayoutWidth = view.measuredWidth
            drawLayerManager.mLayoutHeight = view.measuredHeight
            //添加一个绘制View
            drawLayerManager.addNewLayer(mPaintId, mPaintSize, mPaintColor)
            // Each layer is its own DrawView, so the stroke-count listener has to be attached to
            // each new layer. The layer-add handler below does the same.
            mDrawView.setTimesChangeListener(strokeCounter)
            mDrawView.setPaint(mPaintSize, mPaintColor)
        }

    }

    private fun initButton() {
        val layerPopup = LayerPopup(this, drawLayerManager)
        layerPopup.setLayerAddListener {
            drawLayerManager.addNewLayer(mPaintId, mPaintSize, mPaintColor)
            mDrawView.setTimesChangeListener(strokeCounter)
        }
        val menuPopup = MenuPopup(this)
        initMenuButton(menuPopup)

        binding.iv1Pen.setOnClickListener {
            updateToolBarSelectState(it)
            showPenDialog()
        }
        binding.iv2Color.setOnClickListener {
            updateToolBarSelectState(it)
            showColorPickerDialog()
        }
        // Eraser mode is set only on the current layer; other layers keep their paint.
        binding.iv3Erasers.setOnClickListener {
            eraserPaint()
            updateToolBarSelectState(it)
        }
        binding.iv4Layer.setOnClickListener {
            layerPopup.showPopupWindow(it)
            updateToolBarSelectState(it)
        }
        binding.iv4Undo.setOnClickListener {
            mDrawView.undo()
        }
        binding.iv5Redo.setOnClickListener {
            mDrawView.redo()
        }
        binding.titleBar.setRightIconClick {
            menuPopup.showPopupWindow(it)
        }
    }

    private fun initMenuButton(popup: MenuPopup) {
        popup.setMenuEventListener(object : MenuPopup.MenuEventListener {
            override fun onClearCanvas(dialog: DialogHolder) {
                // Only the current layer is cleared, and there is no confirmation beyond this
                // dialog.
                mDrawView.clearCanvas()
                dialog.dismiss()
            }

            override fun onSave(dialog: DialogHolder, name: String) {
                // A blank name (empty or only whitespace) keeps the dialog open and shows a toast.
                if (name.isBlank()) showToast("请输入")
                else {
                    save(name)
                    // save() captures the bitmap before it launches the coroutine, so clearing the
                    // current layer here leaves the saved image unchanged.
                    mDrawView.clearCanvas()
                    dialog.dismiss()
                }

            }

            override fun onExport(dialog: DialogHolder, name: String) {
                if (name.isBlank()) showToast("请输入")
                else {
                    export(name)
                    dialog.dismiss()
                }

            }
        })
    }

    private fun export(name: String) {

        PermissionUtils.doOnHasStoragePermission(this) {
            // drawToBitmap renders canvasLayout with all visible layers combined. It runs on the
            // main thread and needs the layout to be laid out already.
            val bitmap = binding.canvasLayout.drawToBitmap()
            launchIO {
                MediaUtils.saveBitmap(this@PaintActivity2, bitmap, name) { success, _ ->
                    if (success) {
                        showToast("导出成功")
                    } else {
                        showToast("导出失败")

                    }
                }
            }
        }
    }

    private fun save(name: String) {
        // The same timestamp goes into the file name and both record times. For example, name
        // "cat" at time 42 gives "cat-42.png", so saving the same name again writes a new file.
        val time = System.currentTimeMillis()
        val bitmap = binding.canvasLayout.drawToBitmap()
        launchIO {
            // The name is used in the path as typed. A name containing a path separator puts the
            // file in a subfolder, which saveBitmapToFile creates.
            saveBitmapToFile(bitmap, "$name-$time.png") { path, success ->
                if (!success) withMain {
                    showToast("保存失败")
                } else {
                    // The database row is written on the IO coroutine, and only after the file was
                    // written without an exception.
                    dao.add(Drawings(name, path, time, time))
                    withMain {
                        showToast("保存成功")
                    }
                }
            }
        }
    }

    /**
     * The callback is invoked exactly once. It gets the target path even on failure, so callers
     * must check success before they use the path.
     */
    private suspend fun saveBitmapToFile(
        bitmap: Bitmap,
        fileName: String,
        callback: suspend (path: String, success: Boolean) -> Unit
    ) {
        val outputFile = File(this.filesDir, fileName)
        // Any exception from creating directories, opening the stream or compressing is caught
        // here and becomes a failed result.
        val result = runCatching {
            outputFile.parentFile?.apply {
                if (!exists()) mkdirs()
            }
            outputFile.outputStream().use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            }
        }
        result.onFailure {
            LoggerUtils.e(it, "保存失败")
            callback(outputFile.path, false)
        }
        if (result.isSuccess) {
            callback(outputFile.path, true)
        }
    }

    private fun showColorPickerDialog() {
        DialogUtils.createCustomDialog<DialogDrawColorBinding>(R.layout.dialog_draw_color) { binding, _ ->
            var isBlack = true
            binding.colorPick.setHasScaleMirror(true)
            binding.colorPick.setOnColorSelectedListener(object : OnColorSelectedListener {
                override fun onColorSelecting(color: Int) {
                    if (isBlack) {
                        if (color != Color.WHITE) isBlack = false
                    } else {
                        binding.brightness.baseColor = color
                        binding.pre.setBackgroundColor(color) //预览视图
                    }
                }

                override fun onColorSelected(color: Int) {
                    // Only the final selection from the main picker sets mPaintColor, while the
                    // brightness bar below sets it on every move. Either way, the view gets the
                    // colour only when the dialog is dismissed.
                    mPaintColor = color
                }
            })
            // The brightness bar and preview start from the current paint colour, so opening and
            // closing the dialog without changes keeps that colour.
            binding.brightness.baseColor = mPaintColor
            binding.pre.setBackgroundColor(mPaintColor) //预览视图

            binding.brightness.setOnColorSelectedListener(object : OnColorSelectedListener {
                override fun onColorSelecting(color: Int) {
                    binding.pre.setBackgroundColor(color) //预览视图
                    mPaintColor = color
                }

                override fun onColorSelected(color: Int) {

                }
            })


        }.setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
            override fun onDismiss(dialog: CustomDialog?) {
                super.onDismiss(dialog)
                // Clicking the colour icon toggled it on, and this second toggle turns it off
                // again when the dialog closes.
                updateToolBarSelectState(binding.iv2Color)
                // Dismissal commits the colour to the current layer only; other layers keep their
                // own colour.
                mDrawView.setPaintColor(mPaintColor)
                mDrawView.invalidate()
            }

            override fun onShow(dialog: CustomDialog?) {
                super.onShow(dialog)

            }

        }).setCancelable(true).setMaskColor(Color.parseColor("#77000000"))
    }

    private fun showPenDialog() {
        DialogUtils.createCustomDialog<DialogDrawPenBinding>(R.layout.dialog_draw_pen) { binding, _ ->
            binding.tv1Pen.isSelected = true

            binding.tv1Pen.setOnClickListener {
                binding.layoutPen.show()
                binding.layoutConfig.hide()
                binding.tv1Pen.isSelected = true
                binding.tv2Config.isSelected = false
            }
            binding.tv2Config.setOnClickListener {
                binding.layoutPen.hide()
                binding.layoutConfig.show()
                binding.tv1Pen.isSelected = false
                binding.tv2Config.isSelected = true

            }


            // mPaintId comes from indexOf on this same list, so it points at the pen the adapter
            // last reported.
            val item = DrawConstant.pen[mPaintId]
            binding.tvCurrentPenName.text = item.name
            binding.ivCurrentPen.setImageResource(item.res)

            binding.rv.adapter = paintAdapter
            paintAdapter.setSelectItem(mPaintId)
            paintAdapter.setOnClickListener(object : OnItemClickListener<PenData> {
                override fun onClick(it: PenData) {
                    mPaintId = DrawConstant.pen.indexOf(it)
                    // Choosing a pen rebuilds the current layer right away, before the name and
                    // icon labels update.
                    resetDrawView()
                    binding.tvCurrentPenName.text = it.name
                    binding.ivCurrentPen.setImageResource(it.res)
                }
            })



            // SeekBar clamps progress to 0 to 200, so the +/- buttons stop at the ends.
            binding.penSizeSeekBar.max = 200
            binding.penSizeSeekBar.progress = mPaintSize
            binding.tvPenSize.text = mPaintSize.toString()
            binding.increase.setOnClickListener {
                // A button change fires onProgressChanged but not onStopTrackingTouch. It updates
                // mPaintSize, but the view only gets the size on the next drag release, pen change
                // or new layer.
                binding.penSizeSeekBar.progress += 1
            }
            binding.decrease.setOnClickListener {
                binding.penSizeSeekBar.progress -= 1
            }
            binding.penSizeSeekBar.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar, progress: Int, fromUser: Boolean
                ) {

                    binding.tvPenSize.text = progress.toString()
                    mPaintSize = progress
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // The size is applied when the drag ends, not on every step.
                    mDrawView.setPaintSize(mPaintSize)
                    mDrawView.invalidate()
                }
            })
        }.setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
            override fun onDismiss(dialog: CustomDialog?) {
                super.onDismiss(dialog)
                // Closing the pen dialog leaves the pen icon selected.
                updateToolBarSelectState(binding.iv1Pen)

            }

            override fun onShow(dialog: CustomDialog?) {
                super.onShow(dialog)

            }

        }).setCancelable(true).setMaskColor(Color.parseColor("#77000000"))
    }


    /**
     * The colour icon toggles on its own, and the other three are exclusive. For example, with pen
     * selected, a colour click turns colour on and sets pen, eraser and layer to unselected, since
     * none of them equals the clicked view.
     */
    private fun updateToolBarSelectState(view: View) {
        if (view == binding.iv2Color) {
            view.isSelected = !view.isSelected
        }
        tools.forEach {
            if (it != binding.iv2Color) {
                it.isSelected = it == view
            }

        }

    }

    /**
     * updateCurrentLayer can hand back a different view, so the drawn bitmap is read first and put
     * into the new view. The listener and size are set again because they belong to the view.
     */
    fun resetDrawView() {
        val oldBitmap = mDrawView.getmBitmap()
        drawLayerManager.updateCurrentLayer(mPaintId, mPaintSize, mPaintColor)
        mDrawView.apply {
            setmBitmap(oldBitmap)
            setTimesChangeListener(strokeCounter)
            setPaintSize(mPaintSize)
        }
    }

    private fun eraserPaint() {
        // Switches the current layer's view to its eraser mode.
        mDrawView.setEraserMode()
    }
}
