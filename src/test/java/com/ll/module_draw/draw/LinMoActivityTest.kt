/*
 * Robolectric tests of the tracing screen, whose DrawingView has a 300-px white canvas. They cover
 * brush sizes, the colour panel, the colour table and the three pen slots, as well as undo, saving
 * under the storage permission, paging through a template's steps and the static saveBitmap.
 * Strokes go through the shared stroke helper, and results are read from the view's imageBitmap at
 * x = 150. A preference is seeded before start so that pen slot two has a known colour.
 */
package com.ll.module_draw.draw

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TableRow
import com.ll.module_draw.R
import com.ll.module_draw.model.DataProvider
import com.ll.module_draw.util.FileUtil
import com.ll.module_draw.util.SharedPreferencesFactory
import com.ll.module_draw.view.DrawingView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LinMoActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The "pos" extra picks the template from DataProvider.getLinMuBeans(). The steps test starts
     * at pos 1 and compares against entry 1.
     */
    private fun start(pos: Int): LinMoActivity =
        Robolectric.buildActivity(LinMoActivity::class.java, Intent(app, LinMoActivity::class.java).putExtra("pos", pos)).setup().get()

    private fun LinMoActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    /** A stroke across the canvas at height [y], then the canvas pixel at (150, [pixelY]). */
    private fun LinMoActivity.line(y: Float, pixelY: Int = y.toInt()): Int {
        val canvas = findViewById<DrawingView>(R.id.img_screenshot)
        stroke(canvas, 50f to y, 250f to y)
        // Passing a pixelY away from y checks how far the stroke reaches from its centre line,
        // which measures its width.
        return canvas.imageBitmap.getPixel(150, pixelY)
    }

    private fun LinMoActivity.pixel(x: Int, y: Int) = findViewById<DrawingView>(R.id.img_screenshot).imageBitmap.getPixel(x, y)

    @Test
    fun penSizeColoursSlotsAndUndoDrawOnWhiteCanvas() {
        // This is saved before the activity starts, so pen slot two opens with magenta.
        SharedPreferencesFactory.saveInteger(app, "saved_color2", Color.MAGENTA)
        val tracing = start(0)
        assertEquals(300, tracing.findViewById<DrawingView>(R.id.img_screenshot).imageBitmap.width)
        assertEquals(Color.WHITE, tracing.pixel(150, 150))

        tracing.tap(R.id.brush) // 40
        // At size 40 the stroke spans about y 80 to 120, so y 115 is still black.
        assertEquals(Color.BLACK, tracing.line(100f, 115))
        // Undo removes the whole stroke, so the canvas is white again at its centre.
        tracing.tap(R.id.undo)
        assertEquals(Color.WHITE, tracing.pixel(150, 100))
        tracing.tap(R.id.brush) // 10
        tracing.tap(R.id.color_panel) // red
        assertEquals(0xffff1744.toInt(), tracing.line(100f))
        // At size 10 the stroke spans about y 95 to 105, so y 115 stays white.
        assertEquals(Color.WHITE, tracing.pixel(150, 115))

        // The first cell of the table's second row is blue. A click on it sets pen slot one's
        // swatch and colour.
        val blue = (tracing.findViewById<TableLayout>(R.id.colortable).getChildAt(1) as TableRow).getChildAt(0)
        blue.performClick()
        assertEquals(0xff2196f3.toInt(), (tracing.findViewById<ImageView>(R.id.current_pen1).drawable as ColorDrawable).color)
        assertEquals(0xff2196f3.toInt(), tracing.line(150f))
        // Slot two draws with the magenta seeded above. Slot three draws with the skyblue colour
        // resource.
        tracing.tap(R.id.current_pen2)
        assertEquals(Color.MAGENTA, tracing.line(200f))
        tracing.tap(R.id.current_pen3)
        assertEquals(app.getColor(R.color.skyblue), tracing.line(250f))
    }

    @Test
    fun saveAsksThenWritesTimeNamedPngOnceStorageIsGranted() {
        val write = Manifest.permission.WRITE_EXTERNAL_STORAGE
        val tracing = start(0)
        // This stroke gives the saved picture a black pixel at (150, 150).
        tracing.line(150f)
        val works = File(FileUtil.getLinmoPath())
        // Refused once: from Android 10 on the works folder takes no permission, so the save writes.
        shadowOf(app).denyPermissions(write)
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(write, true)
        tracing.tap(R.id.save)
        assertEquals("是否保存？", confirm())
        assertNull(shadowOf(tracing).lastRequestedPermission)
        // The first save's file is removed, so the later single() sees only the save made with the
        // permission granted.
        works.listFiles()!!.single().delete()

        // Before it, the save asks again and says why, and writes once the permission is granted.
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is forced down to reach the permission path. The finally block restores it, so
        // later tests see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.P)
        try {
            tracing.tap(R.id.save)
            confirm()
            // While the permission is denied, the save asks for it alone and shows a toast giving
            // the reason. Nothing is written.
            assertEquals(write, shadowOf(tracing).lastRequestedPermission.requestedPermissions.single())
            assertEquals("保存作品需要存储权限", latestToast())
            assertEquals(0, works.list()!!.size)

            shadowOf(app).grantPermissions(write)
            tracing.tap(R.id.save)
            confirm()
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        val saved = works.listFiles()!!.single()
        // The name is made only of digits, with underscores inside the date and time, a plus
        // between them, and a .png end.
        assertTrue(saved.name, saved.name.matches(Regex("\\d{4}_\\d\\d_\\d\\d\\+\\d\\d_\\d\\d_\\d\\d\\.png")))
        val picture = BitmapFactory.decodeFile(saved.path)
        assertEquals(Color.BLACK, picture.getPixel(150, 150))
        // y 50 is white rather than transparent, so the white canvas background is part of the
        // file.
        assertEquals(Color.WHITE, picture.getPixel(150, 50))
    }

    @Test
    fun stepsPageWithinTheTemplateAndSayWhenAtAnEnd() {
        // imgs holds drawable resource ids, which are compared with createdFromResId.
        val steps = DataProvider.getLinMuBeans()[1].imgs
        val tracing = start(1)
        fun shown() = shadowOf(tracing.findViewById<ImageView>(R.id.iv_image).drawable).createdFromResId

        // At the first step, iv_hou only shows a toast and leaves the image where it is.
        tracing.tap(R.id.iv_hou)
        assertEquals("这是第一步骤哦", latestToast())
        assertEquals(steps[0], shown())
        // From step 0, size − 1 taps on iv_qian reach the last step. One more tap only shows a
        // toast.
        repeat(steps.size - 1) { tracing.tap(R.id.iv_qian) }
        assertEquals(steps.last(), shown())
        tracing.tap(R.id.iv_qian)
        assertEquals("最后一个步骤了", latestToast())
        assertEquals(steps.last(), shown())
        tracing.tap(R.id.iv_hou)
        assertEquals(steps[steps.size - 2], shown())
    }

    @Test
    fun saveBitmapWritesJpegOrElsePngAndCapsQuality() {
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        val path = File(app.cacheDir, "work").path
        // Quality 150 is over the top of the range and still succeeds. The file gets a .jpg ending
        // and starts with the JPEG start-of-image marker ffd8.
        assertTrue(LinMoActivity.saveBitmap(path, bitmap, Bitmap.CompressFormat.JPEG, 150))
        assertEquals("ffd8", File("$path.jpg").readBytes().take(2).joinToString("") { "%02x".format(it) })
        @Suppress("DEPRECATION")
        assertTrue(LinMoActivity.saveBitmap(path, bitmap, Bitmap.CompressFormat.WEBP, 80))
        assertEquals("PNG", String(File("$path.png").readBytes(), 1, 3))
        // When the parent folder does not exist, saveBitmap returns false rather than throwing.
        assertFalse(LinMoActivity.saveBitmap(File(app.cacheDir, "none/work").path, bitmap, Bitmap.CompressFormat.PNG, 100))
    }
}
