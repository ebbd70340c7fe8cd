/*
 * Lists four fixed mipmap images and reports the tapped one as a Drawable to a FigureListener. The
 * flow is the same as in the other picker page: the lazy adapter shows each resource id in the
 * shared item layout, initView loads the list, and the click handler resolves the id through the
 * fragment's resources. The listener must be set before any tap reaches it.
 */
package com.dratevio.module_diy_expression.ui.page

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratevio.module_diy_expression.R
import com.dratevio.module_diy_expression.databinding.DiyEprItemFigureBinding
import com.dratevio.module_diy_expression.databinding.DiyExpressionPageFigureBinding
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel

class FigurePage : BaseFragment<BaseViewModel, DiyExpressionPageFigureBinding>(DiyExpressionPageFigureBinding::inflate) {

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
     * Unset until setFigureListener runs; any click before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var figureListener: FigureListener

    override fun initView() {
        binding.rv.adapter = adapter
        adapter.setNewData(figure)
        adapter.setOnClickListener {
            // Resolves the clicked id to a Drawable with no theme applied, so the listener gets a
            // ready image instead of an id.
            figureListener.getDrawable(resources.getDrawable(it, null))
        }
    }

    fun setFigureListener(figureListener: FigureListener) {
        this.figureListener = figureListener
    }

    fun interface FigureListener {
        fun getDrawable(drawable: Drawable)
    }

    companion object {
        /**
         * Shown in this order; each value is a drawable resource id bound as is by onBind.
         */
        private val figure = listOf(
            R.mipmap.diy_epr_icon_xiingxiang1,
            R.mipmap.diy_epr_icon_xiingxiang2,
            R.mipmap.diy_epr_icon_xiingxiang3,
            R.mipmap.diy_epr_icon_xiingxiang4
        )
    }

}
