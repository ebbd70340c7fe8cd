/*
 * Builds a custom picture from three stacked layers: a background image picked from the gallery, a
 * sticker layer filled by three of the tab pages, and a drawing layer driven by the pen page. The
 * four pages are created lazily and shown in a ViewPager linked to a TabLayout. Selecting the
 * third tab unlocks drawing and locks stickers, and any other tab does the reverse. The download
 * button renders the image layout to a bitmap and saves it through MediaUtils. On success it also
 * writes a PNG copy into the view model's record folder and inserts a database row holding that
 * file's path.
 */
package com.dratevio.module_diy_expression.ui.fragment

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.dratevio.module_diy_expression.databinding.DiyEprTabBinding
import com.dratevio.module_diy_expression.databinding.DiyExpressionFragmentMainBinding
import com.dratevio.module_diy_expression.model.DIYExpressionVM
import com.dratevio.module_diy_expression.room.ExpressionEntity
import com.dratevio.module_diy_expression.ui.activity.ExpressionRecordActivity
import com.dratevio.module_diy_expression.ui.page.ExpressionPage
import com.dratevio.module_diy_expression.ui.page.FigurePage
import com.dratevio.module_diy_expression.ui.page.PenPage
import com.dratevio.module_diy_expression.ui.page.WordPage
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.MediaUtils
import com.lansadex.lib_base.utils.PicSelector
import com.lansadex.lib_base.widget.sticker.DrawableSticker
import com.lansadex.lib_base.widget.zoom.PointPath
import com.lansadex.lib_permission.PermissionBuilder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class DIYExpressionMainFragment :
    BaseFragment<DIYExpressionVM, DiyExpressionFragmentMainBinding>(
        DiyExpressionFragmentMainBinding::inflate,
        DIYExpressionVM::class.java
    ) {

    /**
     * Holds the last picked background image, or null when nothing was picked or decoding failed;
     * the save flow uses its own local bitmap instead.
     */
    private var bitmap: Bitmap? = null

    /**
     * Each figure the page reports is wrapped in a DrawableSticker and added to the sticker layer.
     * Because the page is lazy, one instance is built and then reused by the adapter.
     */
    private val figurePage: FigurePage by lazy {
        FigurePage().apply {
            setFigureListener {
                binding.sticker.addSticker(DrawableSticker(it))
            }
        }

    }
    /**
     * Same flow as figurePage: each chosen expression becomes a new sticker.
     */
    private val expressionPage: ExpressionPage by lazy {
        ExpressionPage().apply {
            setExpressionListener {
                binding.sticker.addSticker(DrawableSticker(it))
            }
        }
    }
    /**
     * Forwards pen mode, eraser mode, stroke width and colour straight to the drawing view; the
     * page holds no drawing state of its own.
     */
    private val penPage: PenPage by lazy {
        PenPage().apply {
            setPenListener(object : PenPage.PenListener {
                override fun pen() {
                    binding.huaban.setMode(PointPath.PathMode.PEN)
                }

                override fun penSizeChange(size: Int) {
                    binding.huaban.setPaintWidth(size)
                }

                override fun penColorChange(color: Int) {
                    binding.huaban.setPaintColor(color)
                }

                override fun eraser() {
                    binding.huaban.setMode(PointPath.PathMode.ERASER)
                }

            })
        }
    }
    /**
     * Unlike the other pages, this page hands over a ready-made sticker, which is added without
     * wrapping.
     */
    private val wordPage: WordPage by lazy {
        WordPage().apply {
            setWordListener {
                binding.sticker.addSticker(it)
            }
        }
    }

    companion object {
        /**
         * Order matters: index 2 is the pen tab checked in the tab listener, and indices 0 to 3
         * map to the pages in the adapter.
         */
        private val titles = listOf("形象", "表情", "画笔", "文字")


    }

    override fun initView() {
        setRootStatusBarPadding()
        initPage()
        initInformationFlowAd(binding.adFlow)
        // Stickers are kept inside the view bounds, and drawing starts locked until the pen tab is
        // selected.
        binding.sticker.isConstrained = true
        binding.huaban.setIsLock(true)
        // Tapping the background clears the current sticker selection.
        binding.ivImg.setOnClickListener {
            binding.sticker.clearSelect()
        }
        binding.ivAddPic.setOnClickListener {
            selectPicture()
        }
        binding.ivJiLu.setOnClickListener {
            goActivity(ExpressionRecordActivity::class.java)
        }
        // Clears all three layers: stickers, drawn paths and the background image.
        binding.ivClear.setOnClickListener {
            binding.sticker.removeAllStickers()
            binding.huaban.clear()
            binding.ivImg.setImageDrawable(null)
        }
        binding.ivDownload.setOnClickListener {
            // Saving only runs after the storage permission is granted.
            PermissionBuilder(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .isNeverAsk(true)
                .onGranted {
                    showLoading()
                    // The snapshot is taken on the main thread before the coroutine starts, so it
                    // captures the layers as they are at the tap. This local name shadows the
                    // field.
                    val bitmap = binding.imageLayout.drawToBitmap()
                    lifecycleScope.launch {
                        MediaUtils.saveBitmap(requireContext(), bitmap) { success: Boolean, uri: Uri ->
                            stopLoading()
                            LogUtils.e("test==", success, uri.path)
                            if (success) {
                                // The file name is the current time in milliseconds, e.g.
                                // 1700000000000.png, so two saves in the same millisecond share
                                // one name.
                                val cacheFile =
                                    File(DIYExpressionVM.recordFile, "${System.currentTimeMillis()}.png")
                                try {
                                    FileOutputStream(cacheFile).use { fos ->
                                        bitmap.compress(
                                            Bitmap.CompressFormat.PNG,
                                            100,
                                            fos
                                        )
                                        fos.flush()
                                    }
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                } finally {
                                    // Runs in finally, so the row is inserted whether or not
                                    // writing the PNG threw.
                                    model.insertExpression(
                                        ExpressionEntity(
                                            null,
                                            cacheFile.absolutePath
                                        )
                                    )
                                }

                                TipDialog.show("保存成功!", WaitDialog.TYPE.SUCCESS)
                            } else {
                                TipDialog.show("保存失败!", WaitDialog.TYPE.ERROR)
                            }
                        }
                    }
                }
                .build(this@DIYExpressionMainFragment)
        }
    }

    private fun initPage() {
        binding.viewpager.apply {
            // With four pages, a limit of four keeps every page alive, so switching tabs never
            // recreates a page or its listener.
            offscreenPageLimit = titles.size
            adapter = AdapterUtils.createViewPagerAdapter(
                this@DIYExpressionMainFragment,
                titles.size
            ) {
                // Positions 0, 1 and 2 map to figure, expression and pen; the else branch covers
                // position 3.
                when (it) {
                    0 -> figurePage
                    1 -> expressionPage
                    2 -> penPage
                    else -> wordPage
                }
            }
        }
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            val tabBinding = DiyEprTabBinding.inflate(layoutInflater)
            tabBinding.root.text = titles[position]
            tab.customView = tabBinding.root
        }.attach()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Only one of the two layers accepts touches at a time. On the pen tab the sticker
                // layer is locked so strokes reach the drawing view.
                if (binding.tabLayout.selectedTabPosition == 2) {
                    binding.sticker.isLocked = true
                    binding.huaban.setIsLock(false)
                } else {
                    binding.sticker.isLocked = false
                    binding.huaban.setIsLock(true)
                }
            }

            // Nothing to do on unselect or reselect, because onTabSelected already sets both locks
            // for every tab.
            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }


    private fun selectPicture() {
        // Reading images requires this permission; the picker only opens once it is granted.
        PermissionBuilder(Manifest.permission.READ_MEDIA_IMAGES)
            .isNeverAsk(true)
            .onGranted {
                PicSelector.Build(requireContext())
                    .isSingleMode(true)
                    .setResultListener {
                        // decodeStream returns null for data it cannot decode. Passing null to
                        // setImageBitmap then clears the background. The stream is closed after.
                        bitmap = requireContext().contentResolver.openInputStream(
                            Uri.parse(it.uriPath)
                        )?.use { stream -> BitmapFactory.decodeStream(stream) }
                        // Replaces the background image while leaving stickers and drawn paths in
                        // place.
                        binding.ivImg.setImageBitmap(bitmap)
                    }
                    .build()
            }
            .build(this)
    }


}
