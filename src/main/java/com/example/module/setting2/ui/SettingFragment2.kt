/*
 * Builds the settings entries from every SettingItemType, pairing each with an icon and Chinese
 * and English labels, then drops one entry unless the build channel matches the one checked below.
 */
package com.example.module.setting2.ui

import com.lansadex.lib_base.constants.AppConfigInfo
import com.example.module.setting2.R

internal fun getData(): List<SettingData2> {
    val list = SettingItemType.entries.map { type ->
        when (type) {
            SettingItemType.YinSiZhengCe -> SettingData2(type, R.mipmap.tpsp2_icon_yinsi, "隐私条款", "Privacy policy")
            SettingItemType.YiJianFankui -> SettingData2(type, R.mipmap.tpsp2_icon_yijian, "意见反馈", "Feedback")
            SettingItemType.QingLiHuanCun -> SettingData2(type, R.mipmap.tpsp2_icon_huancun, "清理缓存", "Clear up cache")
            SettingItemType.GuanYuWoMen -> SettingData2(type, R.mipmap.tpsp2_icon_women, "关于我们", "About us")
        }
    }.toMutableList()
    //非 OPPO 渠道去掉第二项
    if (AppConfigInfo.CHANNEL != "OPPO") {
        // Index 1 follows enum declaration order (currently YiJianFankui), so reordering the
        // entries changes which item is removed.
        list.removeAt(1)
    }
    return list
}
