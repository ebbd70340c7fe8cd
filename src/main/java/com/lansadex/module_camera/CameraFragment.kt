/*
 * A menu screen: initView gives each of five row views in the binding a click listener that opens
 * its own activity, then passes the binding's ad container to initInformationFlowAd. No state is
 * kept between taps, so the buttons can be clicked in any order.
 */
package com.lansadex.module_camera

import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.module_camera.databinding.FragmentCameraBinding
import com.lansadex.module_kaman.ui.CropActivity
import com.lansadex.module_kaman.ui.PintuActivity
import com.lansadex.module_kaman.ui.edit.ImageEditActivity
import com.lansadex.module_kaman.ui.edit.PTuMode
import com.example.module_camera_filter.CameraActivity
import com.example.module_image_rotating.TuPianXuanZhuanActivity

class CameraFragment :
    BaseFragment<BaseViewModel, FragmentCameraBinding>(FragmentCameraBinding::inflate) {


    override fun initView() {
        binding.llKouTu.setOnClickListener {
            goActivity(CropActivity::class.java)
        }

        // This row opens the edit screen through its own start helper with PTuMode.LvJing, not
        // through the plain goActivity launch the other rows use.
        binding.llLvJing.setOnClickListener {
            ImageEditActivity.start(requireContext(), PTuMode.LvJing)
        }

        binding.llPinTu.setOnClickListener { goActivity(PintuActivity::class.java) }
        binding.llTieZhi.setOnClickListener { goActivity(TuPianXuanZhuanActivity::class.java) }

        binding.llTakePhoto.setOnClickListener {
            goActivity(CameraActivity::class.java)
        }

        initInformationFlowAd(binding.ad)


    }


}
