/*
 * Checks which setting rows getData builds for each channel: any channel other than OPPO gives
 * three rows, while OPPO gives every SettingItemType with 意见反馈 as the second title.
 */
package com.example.module.setting2.ui

import com.lansadex.lib_base.constants.AppConfigInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class SettingDataTest {
    /**
     * AppConfigInfo.CHANNEL is global state, so it is set back after each test and no other test
     * sees "OPPO".
     */
    @After
    fun resetChannel() {
        AppConfigInfo.CHANNEL = "official"
    }

    @Test
    fun feedbackOnlyOnTheOppoChannel() {
        assertEquals(
            listOf(SettingItemType.YinSiZhengCe, SettingItemType.QingLiHuanCun, SettingItemType.GuanYuWoMen),
            getData().map { it.type })
        AppConfigInfo.CHANNEL = "OPPO"
        assertEquals(SettingItemType.entries.toList(), getData().map { it.type })
        assertEquals("意见反馈", getData()[1].title)
    }
}
