/*
 * Keeps a stack of drawing layers, each a full-size DrawView child of one ViewGroup, and mirrors
 * them as a StateFlow list of LayerData that a UI can observe. init must run before any layer
 * method, because the parent and PaintFactory lookups throw otherwise, and
 * mLayoutWidth/mLayoutHeight should be set before views are created. The shared touch-up listener
 * is moved onto whichever view becomes current through addNewLayer, updateCurrentLayer or
 * selectLayer, and views giving up that role get an empty listener. Each edit changes both the
 * parent's child order and the list, which are tracked separately.
 */
package com.module.paint.ui

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.module.paint.util.PaintFactory
import com.module.paint.view.DrawView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DrawLayerManager {

    fun interface DrawListener {
        fun onDraw()
    }

    interface UndoRedoListener {
        fun canUndo(canUndo: Boolean)
        fun canRedo(canRedo: Boolean)
    }

    /**
     * initialIndex is the list size when the layer was made and is what selectLayer restores the
     * child position to; as a data class, equality compares all fields, which indexOf and remove
     * rely on.
     */
    data class LayerData(
        var drawView: DrawView,
        var title: String,
        var initialIndex: Int,
        var visible: Boolean = true
    )

    /**
     * Passed to PaintFactory as the size of each new view; zero until the caller sets them.
     */
    var mLayoutWidth = 0
    var mLayoutHeight = 0

    private var drawListener: DrawListener? = null

    private var parentLayout: ViewGroup? = null
    private var mPaintFactory: PaintFactory? = null

    /**
     * Changes go through update or assignment with a fresh list copy rather than mutating the held
     * list.
     */
    private val _layerData = MutableStateFlow<List<LayerData>>(emptyList())
    val layerData: StateFlow<List<LayerData>> = _layerData.asStateFlow()

    private var currentDrawView: DrawView? = null
    /**
     * Throws before any layer is added or selected, and after release.
     */
    fun getCurrentDrawView(): DrawView = currentDrawView ?: throw IllegalStateException("当前DrawView为空")

    private var undoRedoListener: UndoRedoListener? = null

    /**
     * List position of the last selected layer, checked only against the list range when reused.
     */
    private var previousSelectedLayerIndex: Int? = null

    /** Set on the current layer's view: reports undo/redo state and each finished stroke. */
    private val touchUpListener = DrawView.OnTouchUpListener { canUndo, canRedo ->
        undoRedoListener?.canRedo(canRedo.not())
        undoRedoListener?.canUndo(canUndo.not())
        drawListener?.onDraw()
    }

    private fun getParentLayout(): ViewGroup = parentLayout ?: throw IllegalStateException("请初始化LayerManager")
    private fun getPaintFactory(): PaintFactory = mPaintFactory ?: throw IllegalStateException("请初始化LayerManager")

    /**
     * Fetches the shared factory instance; addNewLayer and the other layer methods throw until
     * this has run.
     */
    fun init(viewGroup: ViewGroup) {
        mPaintFactory = PaintFactory.getInstance()
        parentLayout = viewGroup
    }

    /**
     * Drops references and empties the list; afterwards any call needing the parent or factory
     * throws until init runs again.
     */
    fun release() {
        parentLayout = null
        mPaintFactory = null
        currentDrawView = null
        _layerData.value = emptyList()
    }

    fun addNewLayer(paintId: Int, paintSize: Int, paintColor: Int): DrawView {
        // The outgoing view gets a no-op listener, so strokes on it stop reporting undo/redo.
        currentDrawView?.setOnTouchUpListener { canUndo, canRedo -> }
        currentDrawView = getPaintFactory().createPaint(
            getParentLayout().context, paintId, mLayoutWidth, mLayoutHeight, paintSize, paintColor
        )

        currentDrawView?.setOnTouchUpListener(touchUpListener)

        // Appended as the last child, so the new layer is drawn on top.
        getParentLayout().addView(
            getCurrentDrawView(), FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
            )
        )

        // With two layers already listed, the new entry is titled 图层3 and gets initialIndex 2, its
        // list position.
        val layerItem = LayerData(
            getCurrentDrawView(), "图层" + (_layerData.value.size + 1), _layerData.value.size
        )

        _layerData.update { list -> list.toMutableList().apply { add(layerItem) } }

        return getCurrentDrawView()
    }

    fun clearAll() {
        // Canvases are cleared and the list emptied, but the views stay in the parent and
        // currentDrawView is kept.
        _layerData.value.forEach { layerData -> layerData.drawView.clearCanvas() }
        _layerData.value = emptyList()
    }

    /**
     * The new entry is its own 曲线 view (size 12, black) drawing on a copy of data's bitmap, and
     * its title uses the current size, so with two layers the suffix is 2.
     */
    fun copyLayer(data: LayerData) {
        // The bitmap is copied as mutable ARGB_8888, so drawing on the new layer leaves the source
        // bitmap untouched.
        currentDrawView = getPaintFactory().createPaint(
            getParentLayout().context, 0, mLayoutWidth, mLayoutHeight, 12, Color.BLACK
        ).apply { setmBitmap(data.drawView.getmBitmap().copy(Bitmap.Config.ARGB_8888, true)) }
        // 添加该 DrawView 为当前选中的图层
        getParentLayout().addView(
            getCurrentDrawView(), FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
            )
        )

        val layerItem = LayerData(
            getCurrentDrawView(), "图层" + _layerData.value.size + "-副本", _layerData.value.size
        )
        _layerData.update { list -> list.toMutableList().apply { add(layerItem) } }
    }

    /**
     * Swaps in a fresh view at the same child index to keep stacking order; the list entry that
     * held the old view gets the new one.
     */
    fun updateCurrentLayer(paintId: Int, paintSize: Int, paintColor: Int): DrawView {
        // Returns -1 if the current view is no longer a child; then nothing is replaced and the
        // existing view is only raised.
        val index = getParentLayout().indexOfChild(getCurrentDrawView())
        if (index != -1) {
            val oldView = getCurrentDrawView()
            getParentLayout().removeViewAt(index)
            currentDrawView = getPaintFactory().createPaint(
                getParentLayout().context, paintId, mLayoutWidth, mLayoutHeight, paintSize, paintColor
            )
            currentDrawView?.setOnTouchUpListener(touchUpListener)
            getParentLayout().addView(
                getCurrentDrawView(),
                index,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
            // first throws NoSuchElementException if no entry holds the old view.
            _layerData.update { list ->
                list.toMutableList().apply { first { it.drawView == oldView }.drawView = getCurrentDrawView() }
            }
        }
        // Raising moves the view to the last child slot, so its child index may then differ from
        // its list index.
        getCurrentDrawView().bringToFront()  // 将 DrawView 显示在最上层
        return getCurrentDrawView()
    }

    /**
     * indexOf matches by equality and yields -1 for an unknown entry, which makes get throw; a
     * visible layer becomes GONE and its entry is replaced by a copy with visible false.
     */
    fun changeLayerVisibility(layerData: LayerData) {
        _layerData.update { list ->
            list.toMutableList().apply {
                indexOf(layerData).let { index ->
                    get(index).drawView.visibility = if (layerData.visible) View.GONE else View.VISIBLE
                    set(index, get(index).copy(visible = layerData.visible.not()))
                }
            }
        }
    }

    /**
     * Does nothing unless both list indices are in range and both views are children. With
     * children [A,B,C,D], swapping B (1) and D (3) removes both to give [A,C], then adds D at 1
     * and B at 3, giving [A,D,C,B].
     */
    fun swapLayers(index1: Int, index2: Int) {
        if (index1 >= 0 && index1 < _layerData.value.size && index2 >= 0 && index2 < _layerData.value.size) {
            val view1 = _layerData.value[index1].drawView
            val view2 = _layerData.value[index2].drawView
            val viewIndex1 = getParentLayout().indexOfChild(view1)
            val viewIndex2 = getParentLayout().indexOfChild(view2)

            if (viewIndex1 != -1 && viewIndex2 != -1) {
                getParentLayout().removeView(view1)
                getParentLayout().removeView(view2)
                // 先插入到较小的位置，保证两个位置都有效
                if (viewIndex1 < viewIndex2) {
                    getParentLayout().addView(view2, viewIndex1)
                    getParentLayout().addView(view1, viewIndex2)
                } else {
                    getParentLayout().addView(view1, viewIndex2)
                    getParentLayout().addView(view2, viewIndex1)
                }

                // 交换图层数据
                _layerData.update { list ->
                    list.toMutableList().apply {
                        val temp = get(index1)
                        set(index1, get(index2))
                        set(index2, temp)
                    }
                }
            }
        }
    }

    /**
     * An out-of-range index does nothing; currentDrawView and previousSelectedLayerIndex are left
     * as they were.
     */
    fun removeLayer(index: Int) {
        _layerData.update { list ->
            list.toMutableList().apply {
                val layerData = getOrNull(index)
                layerData?.let {
                    getParentLayout().removeView(it.drawView) // 从父布局中移除 DrawView
                    remove(it)
                }
            }
        }
    }

    /**
     * Removes the first entry equal to layerData.
     */
    fun removeLayer(layerData: LayerData) {
        _layerData.update { list ->
            list.toMutableList().apply {
                getParentLayout().removeView(layerData.drawView) // 从父布局中移除 DrawView
                remove(layerData)
            }
        }
    }

    /**
     * Assumes child index equals list index: moving from 0 to 2 in [A,B,C] gives [B,C,A], and A is
     * re-added at child position 2.
     */
    fun moveLayer(fromIndex: Int, toIndex: Int) {
        if (fromIndex >= 0 && fromIndex < _layerData.value.size && toIndex >= 0 && toIndex < _layerData.value.size) {
            _layerData.update { list ->
                list.toMutableList().apply {
                    val layerItem = getOrNull(fromIndex)
                    layerItem?.let {
                        // 移动图层数据
                        remove(it)
                        add(toIndex, it)
                    }
                }
            }

            // 更新 UI 上的图层顺序
            val layer = _layerData.value[toIndex]
            getParentLayout().removeView(layer.drawView)
            getParentLayout().addView(layer.drawView, toIndex)
        }
    }

    /**
     * Undoes the previous selection's raise and listener before making layerData current and
     * topmost.
     */
    fun selectLayer(layerData: LayerData) {
        previousSelectedLayerIndex?.let { previousIndex ->  // 还原之前被选中图层
            if (previousIndex >= 0 && previousIndex < _layerData.value.size) {
                // The index is read from the current list, so after moves or removals it can name
                // a different layer than the one selected.
                val drawView = _layerData.value[previousIndex].drawView
                drawView.setOnTouchUpListener { canUndo, canRedo -> }
                val initialIndex = _layerData.value[previousIndex].initialIndex
                getParentLayout().removeView(drawView)
                // Returns the previous layer to the child position it had at creation, undoing its
                // bringToFront; once layers were deleted, that position may lie past the top.
                getParentLayout().addView(drawView, minOf(initialIndex, getParentLayout().childCount))
            }
        }

        // 设置当前图层
        currentDrawView = layerData.drawView
        currentDrawView?.bringToFront()

        currentDrawView?.setOnTouchUpListener(touchUpListener)
        // Becomes -1 if layerData is not in the list, and the next call then skips the restore
        // step.
        previousSelectedLayerIndex = _layerData.value.indexOf(layerData)
    }


    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    fun setUndoRedoListener(listener: UndoRedoListener) {
        undoRedoListener = listener
    }

    fun setDrawListener(listener: DrawListener) {
        drawListener = listener
    }

}
