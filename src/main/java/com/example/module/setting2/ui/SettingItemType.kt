/*
 * Lists the settings rows; SettingData2 carries one of these as its type.
 */
package com.example.module.setting2.ui

/**
 * The settings rows in display order. getData() drops index 1 off the OPPO channel, so
 * YiJianFankui must stay second.
 */
enum class SettingItemType {
    YinSiZhengCe,
    YiJianFankui,
    QingLiHuanCun,
    GuanYuWoMen
}
