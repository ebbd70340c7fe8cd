/*
 * Opened through start with a page's asset path and preview drawable, it loads the page into the
 * paint view, replays that path's stored fills, and turns region taps, palette picks and the
 * buttons into fills. Each change reaches the view at once and is then written by a task on onDb,
 * so all database work runs in launch order on one background thread. Save renders the view to a
 * bitmap, passes it to MediaUtils.saveBitmap and records a successful uri with the preview
 * drawable as a work.
 */
package com.ll.module_draw.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.MediaUtils
import com.ll.module_draw.ZuoPinDatabase
import com.ll.module_draw.ZuoPinEntity
import com.ll.module_draw.bean.RegionInfo
import com.ll.module_draw.databinding.ActivityColorPaintBinding
import com.ll.module_draw.db.AppDatabase
import com.ll.module_draw.util.DensityUtil
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

/**
 * Colours one page: a tap fills the region with the palette's chosen colour. Every fill is stored
 * per page (its asset path) and comes back when the page is opened again.
 */
class ColorPaintActivity :
    BaseActivity<BaseViewModel, ActivityColorPaintBinding>(ActivityColorPaintBinding::inflate) {

    companion object {
        /**
         * Also the auto-fill order: region i gets PALETTE[i % PALETTE.size].
         */
        private val PALETTE = intArrayOf(
            0xFFF44336.toInt(), 0xFFFF9800.toInt(), 0xFFFFEB3B.toInt(), 0xFF8BC34A.toInt(),
            0xFF4CAF50.toInt(), 0xFF03A9F4.toInt(), 0xFF3F51B5.toInt(), 0xFF9C27B0.toInt(),
            0xFFE91E63.toInt(), 0xFF795548.toInt(), 0xFF9E9E9E.toInt()
        )

        /**
         * One thread, so the stored fills change in the order they were made.
         */
        @OptIn(ExperimentalCoroutinesApi::class)
        private val dbDispatcher = Dispatchers.IO.limitedParallelism(1)

        /**
         * path is later read with !!, so the screen must be opened with this extra.
         */
        fun start(context: Context, path: String, pic: Int) {
            context.startActivity(
                Intent(context, ColorPaintActivity::class.java).putExtra("path", path).putExtra("pic", pic)
            )
        }
    }

    private val path by lazy { intent.getStringExtra("path")!! }
    private val pic by lazy { intent.getIntExtra("pic", 0) }
    private val dao get() = AppDatabase.getInstance().regionDao
    /**
     * Changes only when a swatch is tapped; the ring in the palette follows it.
     */
    private var chosenColor = PALETTE[0]

    override fun initView() {
        setTopView(binding.tb)
        val paintView = binding.paintView
        paintView.setSvg(path)
        onDb {
            val stored = dao.queryByImageId(path)
            // Colours come back as "#AARRGGBB" text, which Color.parseColor turns into the same
            // int that fill wrote.
            withMain { stored.forEach { paintView.setRegionColor(it.number, Color.parseColor(it.color)) } }
        }
        paintView.setOnRegionClickListener { fill(mapOf(it to chosenColor)) }

        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = PALETTE.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // Swatches are 36 dp with a sixth of that as margin on each side: 108 px and 18 px
                // at density 3.
                val size = DensityUtil.dip2px(parent.context, 36f)
                val view = View(parent.context)
                view.layoutParams = RecyclerView.LayoutParams(size, size).apply { setMargins(size / 6, size / 6, size / 6, size / 6) }
                return object : RecyclerView.ViewHolder(view) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val itemColor = PALETTE[position]
                holder.itemView.background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(itemColor)
                    // The chosen colour is ringed.
                    if (itemColor == chosenColor) setStroke(DensityUtil.dip2px(holder.itemView.context, 3f), Color.BLACK)
                }
                holder.itemView.setOnClickListener {
                    chosenColor = itemColor
                    // Rebinds every swatch so the ring moves to the new colour.
                    notifyDataSetChanged()
                }
            }
        }

        binding.btnReset.setOnClickListener {
            // The screen is blanked at once; the delete, on the same thread as fills, runs after
            // any fill queued before it.
            for (i in 0 until paintView.regionCount) paintView.setRegionColor(i, 0)
            onDb { dao.delete(*dao.queryByImageId(path).toTypedArray()) }
        }
        // Only blank regions take the chosen colour; coloured ones keep theirs.
        binding.btnColorAll.setOnClickListener { fill(blankRegions().associateWith { chosenColor }) }
        binding.btnColorAuto.setOnClickListener {
            // Recolours all regions, coloured or not; with 11 colours region 13 gets PALETTE[2].
            fill((0 until paintView.regionCount).associateWith { PALETTE[it % PALETTE.size] })
        }
        binding.btnTip.setOnClickListener { showToast("还有${blankRegions().size}块区域未涂色") }
        binding.tvSave.setOnClickListener {
            val bitmap = paintView.drawToBitmap()
            launchIO {
                MediaUtils.saveBitmap(this@ColorPaintActivity, bitmap) { ok, uri ->
                    if (ok) {
                        // Only a successful save is recorded, with the returned uri and the page's
                        // preview drawable.
                        launchIO { ZuoPinDatabase.getInstance().dao().add(ZuoPinEntity(path = uri.toString(), pic = pic)) }
                        showToast("保存成功")
                    } else {
                        showToast("保存失败")
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }

    /**
     * Region indices whose colour is 0, the view's blank marker, lowest first.
     */
    private fun blankRegions() = (0 until binding.paintView.regionCount).filter { binding.paintView.getRegionColor(it) == 0 }

    /**
     * Region index to colour: shown at once, then stored.
     */
    private fun fill(fills: Map<Int, Int>) {
        fills.forEach { (index, c) -> binding.paintView.setRegionColor(index, c) }
        onDb {
            // Rows are matched by region number; as batches never overlap on dbDispatcher, the
            // code below updates a region's row when one exists rather than adding another.
            val storedByNumber = dao.queryByImageId(path).associateBy { it.number }
            // %08X prints the int's unsigned value as eight hex digits, so 0xFFF44336 is stored as
            // "#FFF44336".
            fills.forEach { (index, c) ->
                val hex = String.format("#%08X", c)
                val stored = storedByNumber[index]
                if (stored == null) {
                    dao.insert(RegionInfo().apply { imageId = path; regionId = index.toString(); number = index; color = hex })
                } else {
                    dao.update(stored.apply { color = hex })
                }
            }
        }
    }

    /**
     * Tasks are tied to the activity's lifecycle scope and are cancelled with it.
     */
    private fun onDb(block: suspend CoroutineScope.() -> Unit) = lifecycleScope.launch(dbDispatcher, block = block)
}
