/*
 * Drives TuPianXuanZhuanActivity through PhotoKit. It taps buttons by their text, picks a 40x20
 * four-colour picture in PictureSelector, and compares what R.id.iv shows as a look string of size
 * plus quarter colours. The expected strings follow from moving the quarters: RGBY, that is
 * [[R,G],[B,Y]], turned right becomes [[B,R],[Y,G]] at 20x40, or "20x40 BRYG".
 */
package com.example.module_image_rotating

import com.lansadex.lib_base.utils.PhotoKit
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.*

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TuPianXuanZhuanActivityTest : PhotoKit {
    private lateinit var activity: TuPianXuanZhuanActivity
    private val picture = picture("quarters", 40, 20)

    @Before
    fun start() {
        // Runs before setup so the read permission and the cleared picker click guard are in place
        // before the activity starts.
        galleryReady()
        activity = Robolectric.buildActivity(TuPianXuanZhuanActivity::class.java).setup().get()
    }

    private fun tap(text: String) = tap(activity, text)

    private fun shows(text: String) = idleUntil { find(activity.window.decorView, text) != null }

    // Applies the taps in order, then waits until the image view has a drawable and compares its
    // look.
    private fun check(look: String, vararg taps: String) {
        taps.forEach(::tap)
        assertEquals(look, shown(activity, R.id.iv))
    }

    @Test
    fun tipPicksThenTurnsRightAndSaves() {
        val saved = gallery()
        shows("请选择一张图片后继续!")
        tap("选择")
        pick(picture)
        check("40x20 RGBY")
        check("20x40 BRYG", "右转")
        tap("保存")
        shows("保存成功")
        assertEquals(listOf("20x40 BRYG"), saved().map { look(it) })
    }

    @Test
    fun tipExitLeaves() {
        tap("退出")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun turnsAndFlipsRedrawFromTheOriginal() {
        // Every save stream here fails when it is closed, so the save later in this test must
        // report 保存失败.
        gallery {
            object : OutputStream() {
                override fun write(b: Int) {}
                override fun close() = throw IOException("disk full")
            }
        }
        tap("选择")
        // A file that does not decode leaves no picture.
        pick(File(picture + ".txt").apply { writeText("junk") }.path)
        // Until a picture has loaded, every edit and the save only show the toast 请先选择图片.
        for (button in listOf("右转", "左转", "上下翻转", "水平翻转", "保存")) {
            tap(button)
            assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast())
        }
        tap("重新选择")
        pick(picture)
        check("20x40 GYRB", "左转")
        // Four right turns cancel out, so five undo the earlier left turn and bring the picture
        // back to 40x20 RGBY.
        check("40x20 RGBY", *Array(5) { "右转" })
        check("40x20 BYRG", "上下翻转")
        check("40x20 YBGR", "水平翻转")
        check("20x40 GYRB", "右转")
        check("20x40 RBGY", "上下翻转")
        tap("保存")
        shows("保存失败")
        tap("重新选择")
        pick(picture)
        // A new pick starts from the picked file, not the edited image: one horizontal flip of
        // RGBY gives GRYB.
        check("40x20 GRYB", "水平翻转")
    }
}
