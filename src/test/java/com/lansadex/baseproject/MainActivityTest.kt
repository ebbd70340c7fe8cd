package com.lansadex.baseproject

import com.google.android.material.tabs.TabLayout
import com.lansadex.module_draw.DrawFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun launcherOpensMainActivityWithFourTabs() {
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(MainActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val tabs = activity.findViewById<TabLayout>(R.id.tab)
        assertEquals(listOf("绘画", "涂色", "相机", "表情"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        assertTrue(activity.supportFragmentManager.fragments.any { it is DrawFragment })
    }
}
