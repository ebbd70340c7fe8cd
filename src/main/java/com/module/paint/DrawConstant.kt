/*
 * Supplies the drawing module's fixed pen and colour choices, pairing each pen display name with a
 * mipmap icon by array position and turning hex strings into colour ints; both lists are rebuilt
 * on every access.
 */
package com.module.paint

import android.annotation.SuppressLint
import android.graphics.Color
import com.module.paint.ui.PenData

@SuppressLint("NonConstantResourceId")
object DrawConstant {

    /**
     * The range is fixed at 13 indices, so penNames and penPics must each keep at least 13
     * entries, and index i of one pairs with index i of the other; a pen appended to both arrays
     * appears only if the range is widened too.
     */
    val pen: List<PenData> get() {
        return (0..12).map { PenData(penNames[it], penPics[it]) }
    }

    fun getColors(): List<Int> {
        // Color.parseColor throws IllegalArgumentException on a malformed entry; every entry here
        // is #RRGGBB, which parses as fully opaque.
        return colorValues.map { color -> Color.parseColor(color) }
    }

    private val penPics = intArrayOf(
        R.mipmap.module_paint_xukun_hb_qx, R.mipmap.module_paint_xukun_hb_lb, R.mipmap.module_paint_xukun_hb_mb,
        R.mipmap.module_paint_xukun_hb_gb, R.mipmap.module_paint_xukun_hb_scb, R.mipmap.module_paint_xukun_hb_sc_01,
        R.mipmap.module_paint_xukun_hb_sc_02, R.mipmap.module_paint_xukun_hb_sc_03, R.mipmap.module_paint_xukun_hb_sc_04,
        R.mipmap.module_paint_xukun_hb_sc_05, R.mipmap.module_paint_xukun_hb_sc_06, R.mipmap.module_paint_xukun_hb_sc_07,
        R.mipmap.module_paint_xukun_hb_sc_08
    )
    private val penNames = arrayOf(
        "曲线", "蜡笔", "毛笔", "钢笔", "水彩笔", "海星", "心心", "星星", "雪花", "莲藕", "点点", "草莓", "小草"
    )
    private val colorValues = listOf(
        "#000000", "#FFC125", "#FF82AB", "#FFD39B", "#FFBBFF", "#7FFFD4",
        "#7D26CD", "#C0FF3E", "#FF8247", "#FF34B3", "#FF0000", "#FF00FF",
        "#FF6A6A", "#FF4500", "#C1CDCD", "#C6E2FF", "#32CD32", "#228B22",
        "#191970", "#9B30FF", "#8B0A50", "#8B3A3A", "#8B7500", "#C6E2FF",
        "#218868", "#2F4F4F", "#CD5B45", "#EE7600"
    )
}
