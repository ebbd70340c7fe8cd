/*
 * Runs CameraActivity under Robolectric with native graphics and checks it pixel by pixel. Each
 * test starts the activity, lets the main looper run so camera frames reach the GPUImage preview,
 * then taps buttons and reads the result back. The camera frames carry a known pattern of coloured
 * bars, so a rotation, mirror, torch or filter change shows up as a particular colour at a
 * particular pixel. preview reads the frame with its filter applied, drawn reads what the view
 * paints, and filtered runs the bundled picture through GpuFilterUtils to get the thumbnail each
 * filter item should show.
 */
package com.example.module_camera_filter

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import com.example.module_camera_filter.databinding.ActivityCameraBinding
import com.example.module_camera_filter.databinding.ItemCameraFilterBinding
import com.example.module_camera_filter.utils.GpuFilterUtils
import jp.co.cyberagent.android.gpuimage.GPUImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w600dp-h800dp") // wide enough to lay out the header and all six filters
class CameraActivityTest {
    private val application = RuntimeEnvironment.getApplication()

    /**
     * The permission is granted before setup so it is already in place when the activity first
     * starts; with cameraGranted false the activity comes up in its no-permission state.
     */
    private fun start(cameraGranted: Boolean = true): Pair<CameraActivity, ActivityCameraBinding> {
        if (cameraGranted) shadowOf(application).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        // The first child of android.R.id.content is the inflated layout root, which
        // ActivityCameraBinding.bind wraps.
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        // Idling after binding lets a few frames reach the preview before any test makes an
        // assertion.
        return activity to ActivityCameraBinding.bind(root).also { idle() }
    }

    /** Lets the stand-in camera hand out a few frames (one every 33 ms). */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))

    /**
     * Takes the current frame with the current filter from GPUImage itself, whatever the view has
     * drawn on screen.
     */
    private fun preview(binding: ActivityCameraBinding) = binding.gpuImageView.gpuImage.getBitmapWithFilterApplied()

    /**
     * Paints the view into a new bitmap of the view's own size; the permission test compares it
     * with an empty bitmap to see whether anything was drawn at all.
     */
    private fun drawn(binding: ActivityCameraBinding) = binding.gpuImageView.let { view ->
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    /**
     * Binds the rows at adapter positions 1 to 6, which are the six filters; position 0 is the row
     * that clears the filter. The !! fails if a row was not laid out, which is why the class asks
     * for a wide screen.
     */
    private fun items(binding: ActivityCameraBinding) = (1..6).map {
        ItemCameraFilterBinding.bind(binding.rvFilter.findViewHolderForAdapterPosition(it)!!.itemView)
    }

    /**
     * Builds each filter's expected thumbnail through the same GpuFilterUtils.setFilter path the
     * app uses, so the test compares like with like.
     */
    private fun filtered(id: Int) = GPUImage(application).run {
        setImage(BitmapFactory.decodeResource(application.resources, R.mipmap.pic_lvjing))
        GpuFilterUtils.setFilter(id, this)
        getBitmapWithFilterApplied()
    }

    /**
     * Compares the colours as hex strings so a failure prints both readably, for example ffffff00
     * against ff0000ff.
     */
    private fun assertColor(expected: Int, actual: Int) = assertEquals(Integer.toHexString(expected), Integer.toHexString(actual))

    @Test
    fun permissionTipUntilCameraGrantedThenFramesArrive() {
        val (activity, binding) = start(cameraGranted = false)
        // Without the permission the tip is shown. Tapping the lens, filter and flash buttons then
        // draws nothing and leaves the filter list hidden.
        assertFalse(binding.layoutTip.isGone)
        listOf(binding.btnLensOrientation, binding.btnImageFilter, binding.btnShanGuang).forEach { it.performClick() }
        idle()
        val blank = Bitmap.createBitmap(binding.gpuImageView.width, binding.gpuImageView.height, Bitmap.Config.ARGB_8888)
        assertTrue(drawn(binding).sameAs(blank))
        assertTrue(binding.lFilter.isGone)

        // Taps the permission button, checks that only CAMERA was requested, then sends back a
        // result shaped like the permission request's reply: the names that were asked and one
        // matching grant or deny code.
        fun answer(grant: Boolean) {
            binding.btnPermission.performClick()
            val request = shadowOf(activity).nextStartedActivityForResult.intent
            val asked = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
            assertEquals(listOf(Manifest.permission.CAMERA), asked.toList())
            // The shadow grant is set as well, so the app's own permission state matches the
            // result being delivered.
            if (grant) shadowOf(application).grantPermissions(Manifest.permission.CAMERA)
            val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            shadowOf(activity).receiveResult(
                request, Activity.RESULT_OK,
                Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(result))
            )
            idle()
        }
        // A denial keeps the tip on screen. Only the grant hides it and lets frames be drawn.
        answer(grant = false)
        assertFalse(binding.layoutTip.isGone)
        answer(grant = true)
        assertTrue(binding.layoutTip.isGone)
        assertFalse(drawn(binding).sameAs(blank))
    }

    @Test
    fun framesShowTheBackLensPatternWithoutRowPadding() {
        val (_, binding) = start()
        // The back lens's eight vertical bars, turned 90 degrees: white on top down to black at the bottom.
        val bars = intArrayOf(Color.WHITE, Color.YELLOW, Color.CYAN, Color.GREEN, Color.MAGENTA, Color.RED, Color.BLUE, Color.BLACK)
        val picture = preview(binding)
        // The frame is 480x640, a portrait frame after the quarter turn.
        assertEquals(480 to 640, picture.width to picture.height)
        // Each of the eight bars is 80 rows tall in the 640-row frame, so a bar's middle row is
        // bar * 80 + 40; bar 2 (cyan), for example, is checked at row 200. Checking x 0, 240 and
        // 479 across the full width shows that no row padding shifts or wraps the colours.
        for (bar in bars.indices) for (x in intArrayOf(0, 240, 479)) assertColor(bars[bar], picture.getPixel(x, bar * 80 + 40))
    }

    @Test
    fun filterListShowsFilteredThumbnailsAndAppliesTheTappedFilter() {
        val (_, binding) = start()
        binding.btnImageFilter.performClick()
        idle()
        assertFalse(binding.lFilter.isGone)
        assertTrue(binding.btnImageFilter.isSelected)
        // Item index 0 is adapter position 1, so filterTitle and filtered use index + 1. Every
        // thumbnail must equal the bundled picture with its own filter applied, and no row starts
        // out selected.
        items(binding).forEachIndexed { index, item ->
            assertEquals(GpuFilterUtils.filterTitle[index + 1], item.tv.text)
            assertTrue((item.iv.drawable as BitmapDrawable).bitmap.sameAs(filtered(index + 1)))
            assertTrue(item.lSelected.isGone)
        }

        // Position 3 is filter id 3. Row 120 lies in bar 1 (rows 80 to 159), which is yellow, and
        // inverting yellow gives blue.
        binding.rvFilter.findViewHolderForAdapterPosition(3)!!.itemView.performClick() // 反色
        idle()
        assertColor(Color.BLUE, preview(binding).getPixel(0, 120))
        // Only the row at position 3, the third entry in the list, shows its selection mark.
        assertEquals(listOf(false, false, true, false, false, false), items(binding).map { !it.lSelected.isGone })

        // Position 0 removes the filter: row 120 is yellow again and no row is marked.
        binding.rvFilter.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertColor(Color.YELLOW, preview(binding).getPixel(0, 120))
        assertTrue(items(binding).all { it.lSelected.isGone })

        // A second tap on the filter button hides the list and unselects the button.
        binding.btnImageFilter.performClick()
        assertTrue(binding.lFilter.isGone)
        assertFalse(binding.btnImageFilter.isSelected)
    }

    @Test
    fun tapOnThePictureFocusesThere() {
        val (_, binding) = start()
        val view = binding.gpuImageView
        // Sends a single down event at the centre of the view. After idling, the activity's last
        // LoggerUtils log must read 对焦成功.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, view.width / 2f, view.height / 2f, 0))
        idle()
        assertEquals("对焦成功", ShadowLog.getLogsForTag("LoggerUtils").last().msg)
    }

    @Test
    fun lensSwitchTurnsBackPicturesAndTurnsAndMirrorsFrontOnes() {
        val (_, binding) = start()
        // A 2x2 picture [[A, B], [C, D]] shows how the preview turns and mirrors what it is given.
        // It stays only until the next camera frame, so after each lens switch the camera's own
        // frame is checked first and the 2x2 picture set after it.
        val (a, b, c, d) = listOf(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW)
        // Sets a 2x2 picture and reads its four pixels back in row order. The preview turns the
        // picture the way it turns a camera frame, so the order of the four colours shows the
        // turn.
        fun shown(): List<Int> {
            binding.gpuImageView.setImage(Bitmap.createBitmap(intArrayOf(a, b, c, d), 2, 2, Bitmap.Config.ARGB_8888))
            return preview(binding).let { listOf(it.getPixel(0, 0), it.getPixel(1, 0), it.getPixel(0, 1), it.getPixel(1, 1)) }
        }
        // A clockwise quarter turn of [[A,B],[C,D]] gives [[C,A],[D,B]].
        assertEquals(listOf(c, a, d, b), shown()) // back: a quarter turn clockwise
        binding.btnLensOrientation.performClick()
        idle()
        // The front lens's bars lie horizontally; turned 270 degrees and mirrored they run black to white left to right.
        val front = preview(binding)
        assertEquals(480 to 640, front.width to front.height)
        assertColor(Color.BLACK, front.getPixel(30, 10))
        assertColor(Color.WHITE, front.getPixel(450, 600))
        // Turning [[A,B],[C,D]] 270 degrees clockwise gives [[B,D],[A,C]], and mirroring that
        // gives [[D,B],[C,A]].
        assertEquals(listOf(d, b, c, a), shown()) // front: three quarters, then mirrored
        binding.btnLensOrientation.performClick()
        idle()
        // Switching back restores the back lens: white is at (30,10) again and the quarter-turn
        // order returns.
        assertColor(Color.WHITE, preview(binding).getPixel(30, 10))
        assertEquals(listOf(c, a, d, b), shown())
    }

    @Test
    fun flashLightsTheBackCameraAndLensSwitchTurnsItOff() {
        val (_, binding) = start()
        binding.btnShanGuang.performClick()
        idle()
        assertTrue(binding.btnShanGuang.isSelected)
        // The torch takes every colour halfway to white: the black bar turns grey.
        assertEquals(127.5, Color.red(preview(binding).getPixel(0, 600)).toDouble(), 1.0)
        binding.btnShanGuang.performClick()
        idle()
        assertFalse(binding.btnShanGuang.isSelected)
        assertColor(Color.BLACK, preview(binding).getPixel(0, 600))

        // Here the flash is turned on and the lens switched. The switch must turn the flash off,
        // and the front frame's pixel at (30,10) stays plain black rather than grey.
        binding.btnShanGuang.performClick()
        binding.btnLensOrientation.performClick()
        idle()
        assertFalse(binding.btnShanGuang.isSelected)
        assertColor(Color.BLACK, preview(binding).getPixel(30, 10))
    }

    @Test
    fun flashIsRefusedOnTheFrontCamera() {
        val (_, binding) = start()
        binding.btnLensOrientation.performClick()
        // Tapping flash on the front lens leaves the button unselected and the frame unchanged.
        binding.btnShanGuang.performClick()
        idle()
        assertFalse(binding.btnShanGuang.isSelected)
        assertColor(Color.BLACK, preview(binding).getPixel(30, 10))
    }

    @Test
    fun shootSavesTheFilteredPictureAndGalleryOpens() {
        val (activity, binding) = start()
        binding.btnImageFilter.performClick()
        idle()
        binding.rvFilter.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // 黑白
        idle()
        // Saved pictures go to Pictures/<app name>. The folder is emptied first so that single()
        // sees only this shot.
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), application.getString(R.string.app_name))
        folder.deleteRecursively()
        binding.btnPaiShe.performClick()
        // The expected frame is read before the looper runs, so no newer frame has replaced the
        // one the shot captured.
        val expected = preview(binding)
        idle()
        // The toast must show pic_saved, the folder must hold exactly one PNG equal to the frame,
        // and a media-scan broadcast must follow.
        assertEquals(application.getString(R.string.pic_saved), ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text)
        val saved = folder.listFiles()!!.single()
        assertTrue(saved.name.endsWith(".png"))
        assertTrue(BitmapFactory.decodeFile(saved.path).sameAs(expected))
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, shadowOf(application).broadcastIntents.last().action)
        folder.deleteRecursively()

        // The gallery button must start an ACTION_MAIN intent whose only category is
        // CATEGORY_APP_GALLERY.
        binding.btnXiangCe.performClick()
        val gallery = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_MAIN, gallery.action)
        assertEquals(setOf(Intent.CATEGORY_APP_GALLERY), gallery.categories)
    }
}
