/*
 * Builds a pen panel from color swatches, a size seekbar, and pen and eraser buttons, each
 * forwarding its event to one PenListener. Colors are kept as hex strings and turned into ARGB
 * ints only when reported. initView marks the first swatch, and setPenListener reports that same
 * color at once, so the receiver starts in step with the UI.
 */
package com.dratevio.module_diy_expression.ui.page

import android.graphics.Color
import android.widget.SeekBar
import com.dratevio.module_diy_expression.databinding.DiyExpressionPagePenBinding
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel

class PenPage : BaseFragment<BaseViewModel, DiyExpressionPagePenBinding>(DiyExpressionPagePenBinding::inflate) {
    private val adapter by lazy { ColorSwatchAdapter() }

    /**
     * Every handler below reads this, so setPenListener must run before any interaction.
     */
    private lateinit var penListener: PenListener

    override fun initView() {
        binding.rv.adapter = adapter
        adapter.setNewData(colors)
        // Highlights index 0, the same color that setPenListener reports.
        adapter.setSelectItem(0)
        adapter.setOnClickListener {
            penListener.penColorChange(Color.parseColor(it))
        }

        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Runs on any progress change, since fromUser is ignored; the raw progress is the
            // size, so its range is the seekbar's.
            override fun onProgressChanged(seekBar: SeekBar, size: Int, fromUser: Boolean) {
                penListener.penSizeChange(size)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

        binding.ivPen.setOnClickListener {
            penListener.pen()
        }

        binding.ivEraser.setOnClickListener {
            penListener.eraser()
        }

    }

    fun setPenListener(penListener: PenListener) {
        this.penListener = penListener
        // For example "#333333" becomes 0xFF333333, with full alpha added because the string has
        // six digits.
        penListener.penColorChange(Color.parseColor(colors[0]))
    }

    interface PenListener {
        fun penColorChange(color: Int)
        fun penSizeChange(size: Int)
        fun eraser()
        fun pen()
    }

    companion object {
        /**
         * Each entry must be a #RRGGBB string, or Color.parseColor throws
         * IllegalArgumentException.
         */
        private val colors = listOf(
            "#333333", "#6435BB", "#A022B3", "#F0145E", "#ED312D", "#FF5522", "#FFD124", "#FFEC41", "#CFE536",
        )
    }
}
