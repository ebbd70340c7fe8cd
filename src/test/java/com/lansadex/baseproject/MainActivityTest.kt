/*
 * Starts MainActivity from the real launch intent, then checks the four tab titles and that a
 * DrawFragment is present. The second test opens the expression tab and picks the 画笔 tool. It then
 * sweeps a horizontal stroke across the drawing board and checks that the pager stayed put and the
 * line was painted. After switching tabs away and back it taps download and polls the Room DAO
 * until a record exists. Saved files and rows are removed at the end so later runs start empty.
 */
package com.lansadex.baseproject

import android.graphics.Color
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.core.view.drawToBitmap
import androidx.viewpager2.widget.ViewPager2
import com.dratevio.module_diy_expression.model.DIYExpressionVM
import com.dratevio.module_diy_expression.room.ExpressionDatabase
import com.google.android.material.tabs.TabLayout
import com.lansadex.module_draw.DrawFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.time.Duration
import com.dratevio.module_diy_expression.R as Diy

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun start(): MainActivity {
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // Checking the component first shows that the manifest launches MainActivity and not some
        // other activity.
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { ShadowLooper.idleMainLooper() }
    }

    @Test
    fun launcherOpensMainActivityWithFourTabs() {
        val activity = start()
        val tabs = activity.findViewById<TabLayout>(R.id.tab)
        assertEquals(listOf("绘画", "涂色", "相机", "表情"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        assertTrue(activity.supportFragmentManager.fragments.any { it is DrawFragment })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun expressionTabKeepsItsDragsAndSavesAfterSwitchingTabs() {
        val activity = start()
        // Each idle advances the paused main looper by 500 ms so that delayed UI work also runs.
        val idle = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
        val tabs = activity.findViewById<TabLayout>(R.id.tab)
        tabs.getTabAt(3)!!.select()
        idle()
        // Diy is the expression module's own R, imported under an alias so it does not clash with
        // the app's R.
        activity.findViewById<TabLayout>(Diy.id.tabLayout).getTabAt(2)!!.select() // 画笔
        idle()
        // A sideways finger through the whole window, across the middle of the picture.
        val board = activity.findViewById<View>(Diy.id.huaban)
        val at = IntArray(2).also { board.getLocationInWindow(it) }
        val y = at[1] + board.height / 2f
        (0..20).forEach { i ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 20 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            // Sends 21 events 10 ms apart whose x goes from 10% to 90% of the board's width (0.1 +
            // 0.04 * 20 = 0.9) at mid-height. Coordinates are in the window because the events go
            // to the decor view, where the pager and tabs can intercept them as they would a real
            // finger.
            val event = MotionEvent.obtain(0, i * 10L, action, at[0] + board.width * (0.1f + 0.04f * i), y, 0)
            activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
        }
        idle()
        // The pager must still be on page 3, which shows that the sideways stroke went to the
        // board and did not turn the page.
        assertEquals(3, activity.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        val drawing = board.drawToBitmap()
        // Collects the x positions of #333333 pixels in the board's middle row. The line must
        // start left of 15% of the width and end right of 85%.
        val drawn = (0 until drawing.width).filter { drawing.getPixel(it, board.height / 2) == Color.parseColor("#333333") }
        assertTrue(drawn.first() < board.width * 0.15 && drawn.last() > board.width * 0.85)

        tabs.getTabAt(2)!!.select()
        idle()
        tabs.getTabAt(3)!!.select()
        idle()
        activity.findViewById<View>(Diy.id.iv_download).performClick()
        val dao = ExpressionDatabase.getInstance().dao()
        // The save finishes off the main thread, so the DAO is polled for up to ten seconds,
        // idling the looper between tries so any main-thread steps of the save can run.
        val end = System.currentTimeMillis() + 10_000
        while (runBlocking(Dispatchers.IO) { dao.getAllExpression().first() }.isEmpty()) {
            check(System.currentTimeMillis() < end) { "no record saved" }
            Thread.sleep(10)
            idle()
        }
        // Removes the saved files and rows so that on the next run the isEmpty wait is not met by
        // an old record.
        File(DIYExpressionVM.recordFile).listFiles()!!.forEach { it.delete() }
        runBlocking(Dispatchers.IO) { dao.clear() }
    }
}
