/*
 * Shows four fixed mipmap images in a RecyclerView and passes the Drawable of the tapped one to an
 * ExpressionListener. The lazy adapter binds each Int resource id straight into the item image.
 * initView attaches the adapter and loads the list. setExpressionListener must be called before
 * the first tap.
 */
package com.dratevio.module_diy_expression.ui.page

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratevio.module_diy_expression.R
import com.dratevio.module_diy_expression.databinding.DiyEprItemFigureBinding
import com.dratevio.module_diy_expression.databinding.DiyExpressionPageExpresssionBinding
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel

class ExpressionPage : BaseFragment<BaseViewModel, DiyExpressionPageExpresssionBinding>(DiyExpressionPageExpresssionBinding::inflate) {
    /**
     * Created on first access in initView and kept for the fragment's lifetime; its item type is
     * the drawable resource id itself.
     */
    private val adapter by lazy {
        object : BindingRvAdapter<Int, DiyEprItemFigureBinding>() {
            override fun onBind(holder: BaseBindingHolder<DiyEprItemFigureBinding>, item: Int) {
                holder.binding.ivImg.setImageResource(item)
            }

            override fun getItemBinding(parent: ViewGroup): DiyEprItemFigureBinding =
                DiyEprItemFigureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
    }

    /**
     * Read only in the click handler, so a tap before setExpressionListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var expressionListener: ExpressionListener

    override fun initView() {
        binding.rv.adapter = adapter
        adapter.setNewData(expression)
        adapter.setOnClickListener {
            // The click passes the resource id, which is resolved here with a null theme into a
            // Drawable before it is handed on.
            expressionListener.getDrawable(resources.getDrawable(it, null))
        }
    }

    fun setExpressionListener(expressionListener: ExpressionListener) {
        this.expressionListener = expressionListener
    }

    fun interface ExpressionListener {
        fun getDrawable(drawable: Drawable)
    }

    companion object {
        /**
         * List order is display order; entries are ids from the module's R class.
         */
        private val expression = listOf(
            R.mipmap.diy_epr_icon_biaoqing1,
            R.mipmap.diy_epr_icon_biaoqing2, R.mipmap.diy_epr_icon_biaoqing3, R.mipmap.diy_epr_icon_biaoqing4
        )
    }
}
