/*
 * Drives the record list as a user reaches it: open goes through the main fragment in a bare host
 * activity and starts the record activity from the intent that was fired. The record folder and
 * the table are shared state, so every test starts and ends with both empty. Rows are inserted
 * straight through the dao on an IO thread, and waitUntil polls while running the main looper
 * until the list catches up.
 */
package com.dratevio.module_diy_expression.ui.activity

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dratevio.module_diy_expression.R
import com.dratevio.module_diy_expression.adapter.ExpressionAdapter
import com.dratevio.module_diy_expression.model.DIYExpressionVM
import com.dratevio.module_diy_expression.room.ExpressionDatabase
import com.dratevio.module_diy_expression.room.ExpressionEntity
import com.dratevio.module_diy_expression.ui.fragment.DIYExpressionMainFragment
import com.lansadex.lib_base.utils.PhotoKit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ExpressionRecordActivityTest : PhotoKit {
    private val records = File(DIYExpressionVM.recordFile)
    private val dao get() = ExpressionDatabase.getInstance().dao()

    @Before
    fun setUp() = tearDown()

    @After
    fun tearDown() {
        records.deleteRecursively()
        // The folder is recreated empty, because the delete test writes files into it.
        records.mkdirs()
        runBlocking(Dispatchers.IO) { dao.clear() }
    }

    /**
     * Runs the main-looper tasks that fall due within 200 ms of fake time, so posted UI work
     * happens.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // Fails after 10 s of real time; the sleep gives background threads time to work
            // before the looper runs again.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            idle()
        }
    }

    private fun insert(vararg paths: String) = runBlocking(Dispatchers.IO) {
        paths.forEach { dao.insertExpression(ExpressionEntity(path = it)) }
    }

    /** Opens the records from the 表情 tab's 记录 button. */
    private fun open(): ExpressionRecordActivity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = DIYExpressionMainFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.requireView().findViewById<View>(R.id.iv_ji_lu).performClick()
        val intent = shadowOf(host).nextStartedActivity
        // The returned activity is fully set up and the looper has run once, so its first data
        // load has had a chance to finish.
        return Robolectric.buildActivity(ExpressionRecordActivity::class.java, intent).setup().get().also { idle() }
    }

    private val ExpressionRecordActivity.list get() = findViewById<RecyclerView>(R.id.rv)

    private val ExpressionRecordActivity.shown get() = (list.adapter as ExpressionAdapter).data.map { it.path }

    @Test
    fun recordsShowNewestFirstAndTapPreviewsOne() {
        val activity = open()
        // With no rows, the list holds a single child, the 暂无记录 view, instead of items.
        waitUntil { activity.list.childCount == 1 }
        assertTrue(find(activity.list, "暂无记录") != null)

        insert("/a.png", "/b.png")
        waitUntil { activity.shown.size == 2 }
        // b was inserted last, so it comes first.
        assertEquals(listOf("/b.png", "/a.png"), activity.shown)
        idle()
        // Tapping the first item opens a preview dialog, and its iv_close button dismisses it.
        activity.list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val preview = ShadowDialog.getLatestDialog()
        assertTrue(preview.isShowing)
        preview.findViewById<View>(R.id.iv_close).performClick()
        assertFalse(preview.isShowing)
    }

    @Test
    fun deleteEmptiesNestedRecordFolderAndTable() {
        val nested = File(records, "sub").apply { mkdirs() }
        File(records, "a.png").writeText("a")
        File(nested, "b.png").writeText("b")
        insert(File(records, "a.png").path)
        val activity = open()
        waitUntil { activity.shown.size == 1 }

        find(activity.findViewById(R.id.title_bar), "删除")!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Cancel closes the dialog and leaves the files alone.
        dialog.findViewById<View>(R.id.tv_cancel).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(File(records, "a.png").exists())

        find(activity.findViewById(R.id.title_bar), "删除")!!.performClick()
        // The second tap on 删除 shows the same dialog object again.
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.tv_delete).performClick()
        waitUntil { activity.shown.isEmpty() }
        // Deleting removes files even inside subfolders but keeps the folders, so only the empty
        // sub folder remains.
        assertEquals(listOf(nested), records.listFiles()!!.toList())
        assertEquals(0, nested.listFiles()!!.size)
        waitUntil { find(activity.list, "暂无记录") != null }
    }
}
