/*
 * Lets the user type text, choose a colour from a swatch list and hand a finished TextSticker to a
 * registered WordListener. initView fills the list and sets three click handlers: a swatch updates
 * wordColor, the palette icon toggles the list, and tvAdd builds a sticker from the current text
 * and wordColor. wordColor and the adapter's selection both start at the first colour.
 */
package com.dratevio.module_diy_expression.ui.page

import android.graphics.Color
import androidx.core.view.isVisible
import com.dratevio.module_diy_expression.databinding.DiyExpressionPageWordBinding
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.show
import com.lansadex.lib_base.widget.sticker.TextSticker

class WordPage : BaseFragment<BaseViewModel, DiyExpressionPageWordBinding>(DiyExpressionPageWordBinding::inflate) {
    private val adapter by lazy { ColorSwatchAdapter() }

    /**
     * Lateinit: setWordListener must run before 添加 is tapped, or the handler throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var wordListener: WordListener

    /** The colour of the next text sticker; the first swatch until another is tapped. */
    private var wordColor = Color.parseColor(colors[0])

    override fun initView() {
        binding.rv.adapter = adapter
        adapter.setNewData(colors)
        // Selecting index 0 matches wordColor's starting value, so the framed swatch and the
        // colour in use agree before any tap.
        adapter.setSelectItem(0)
        adapter.setOnClickListener {
            // Only stickers made after this tap get the new colour; the colour is passed to each
            // sticker as an int when it is made.
            wordColor = Color.parseColor(it)
        }
        // The palette button shows or hides the colour list.
        binding.ivSeBan.setOnClickListener {
            // Toggles on the list's current visibility, so each tap reverses the last one.
            if (binding.rv.isVisible) binding.rv.hide() else binding.rv.show()
        }
        binding.tvAdd.setOnClickListener {
            val text = binding.etWord.text.toString()
            // isBlank also rejects text that is only spaces or line breaks, so such input shows
            // the toast and makes no sticker.
            if (text.isBlank()) {
                showToast("请输入文字")
                return@setOnClickListener
            }
            // A new TextSticker is built on every tap, so two taps with the same text hand two
            // separate stickers to the listener.
            wordListener.getSticker(TextSticker(requireContext()).apply {
                setText(text)
                setTextColor(wordColor)
            })
        }
    }

    fun setWordListener(wordListener: WordListener) {
        this.wordListener = wordListener
    }

    /** A fun interface, so DIYExpressionMainFragment can pass a lambda. */
    fun interface WordListener {
        fun getSticker(sticker: TextSticker)
    }

    companion object {
        /**
         * Each entry goes through Color.parseColor, so keep the #RRGGBB form.
         */
        private val colors = listOf(
            "#333333", "#FFFFFF", "#6435BB", "#A022B3", "#F0145E", "#ED312D", "#FF5522", "#FFD124", "#CFE536",
        )
    }
}
