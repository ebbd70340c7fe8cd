package com.example.module.setting2.ui

/** One settings row: its type, icon resource, Chinese title and English title. */
data class SettingData2(val type: SettingItemType, val icon: Int, val title: String, val enTitle: String)
