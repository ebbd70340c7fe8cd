/*
 * Opens the main screen, selects its third tab, and clicks each row of CameraFragment in turn,
 * collecting the activity that each click started. The five rows must open five different screens
 * in the listed order. The second row must also pass PTuMode.LvJing as its mode extra.
 */
package com.lansadex.module_camera

import com.google.android.material.tabs.TabLayout
import com.lansadex.baseproject.MainActivity
import com.lansadex.baseproject.R
import com.lansadex.module_camera.databinding.FragmentCameraBinding
import com.lansadex.module_kaman.ui.edit.PTuMode
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CameraFragmentTest {
    @Test
    fun rowsOpenTheirScreens() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<TabLayout>(R.id.tab).getTabAt(2)!!.select()
        // Idling the main looper lets the tab switch finish, so that CameraFragment exists and has
        // a view.
        ShadowLooper.idleMainLooper()
        val rows = FragmentCameraBinding.bind(activity.supportFragmentManager.fragments.filterIsInstance<CameraFragment>().single().requireView())
        val opened = listOf(rows.llKouTu, rows.llLvJing, rows.llPinTu, rows.llTieZhi, rows.llTakePhoto).map {
            it.performClick()
            shadowOf(activity).nextStartedActivity
        }
        // The two substringAfter calls strip the first two package segments. For example,
        // com.lansadex.module_kaman.ui.CropActivity becomes module_kaman.ui.CropActivity.
        assertEquals(
            listOf("module_kaman.ui.CropActivity", "module_kaman.ui.edit.ImageEditActivity", "module_kaman.ui.PintuActivity",
                "module_image_rotating.TuPianXuanZhuanActivity", "module_camera_filter.CameraActivity"),
            opened.map { it.component!!.className.substringAfter(".").substringAfter(".") }
        )
        assertEquals(PTuMode.LvJing, opened[1].getSerializableExtra("mode"))
    }
}
