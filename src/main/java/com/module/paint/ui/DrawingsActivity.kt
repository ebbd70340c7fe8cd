/*
 * Shows the saved drawings in a list fed by a Room flow, switching between that list and an
 * empty-state layout, and opens PaintActivity2 from either the add button or the list header.
 * initView sets up the title bar and button, builds the adapter, then starts collecting the DAO
 * flow. The adapter must exist before the first emission, because the collector calls setNewData
 * on it. An information-flow ad is loaded on every resume and destroyed with the activity.
 */
package com.module.paint.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingMultiTypeRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.show
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.LoggerUtils
import com.module.paint.R
import com.module.paint.databinding.ActivityDrawMyDrawingsBinding
import com.module.paint.databinding.ItemDrawDrawingsBinding
import com.module.paint.databinding.ItemDrawDrawingsHeaderBinding
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

class DrawingsActivity :
    BaseActivity<BaseViewModel, ActivityDrawMyDrawingsBinding>(ActivityDrawMyDrawingsBinding::inflate) {
    /**
     * Resolved on first use, which happens inside the collector that initView starts.
     */
    private val dao by lazy { DrawingsDatabase.getInstance().dao }
    /**
     * Assigned by initAdapter, which initView calls before the collector can touch it.
     */
    lateinit var adapter: BindingMultiTypeRvAdapter<Drawings, ItemDrawDrawingsBinding>

    override fun initView() {
        setTopView(binding.titleBar)

        binding.add.setOnClickListener {
            goActivity(PaintActivity2::class.java)
        }

        initAdapter()

        launch {
            // collectLatest drops work on an older list when a newer one arrives, so only the
            // latest table contents are rendered; the Room flow re-emits after each insert, update
            // or delete.
            dao.flow().collectLatest {
                LoggerUtils.d(it)
                // Views are touched only on the main thread, whatever dispatcher launch runs the
                // collector on.
                withContext(Dispatchers.Main) {
                    // When the table is empty the adapter is not updated, so it keeps its previous
                    // data while hidden.
                    if (it.isEmpty()) {
                        binding.rv.hide()
                        binding.layoutEmpty.show()
                    } else {
                        binding.rv.show()
                        binding.layoutEmpty.hide()
                        adapter.setNewData(it)

                    }
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from PaintActivity2 loads the ad again.
        loadInformationFlowAd(this, binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd(this)
    }

    private fun initAdapter() {
        adapter = object : BindingMultiTypeRvAdapter<Drawings, ItemDrawDrawingsBinding>() {
            override fun onBind(holder: BaseBindingHolder<ItemDrawDrawingsBinding>, item: Drawings) {
                // Thumbnail is loaded from the stored file path, not from the database.
                Glide.with(holder.context).load(item.path)
                    .into(holder.binding.itemDraw)
                // Shows the last-change time rather than the creation time, for example 2024.05.01
                // style.
                holder.binding.itemTime.text =
                    DateTimeUtils.toDateTime(item.lastChangeTimestamp, "yyyy.MM.dd")
                holder.binding.itemTitle.text = item.title
            }

            // Inflates the item layout without attaching it to the parent
            override fun getItemBinding(parent: ViewGroup): ItemDrawDrawingsBinding =
                ItemDrawDrawingsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            // The header has its own add button, which opens the same editor as the screen's add
            // button.
            override fun onBindHeader(itemView: View) {
                ItemDrawDrawingsHeaderBinding.bind(itemView).add.setOnClickListener {
                    goActivity(PaintActivity2::class.java)
                }
            }
        }
        adapter.setHeadView(R.layout.item_draw_drawings_header)
        adapter.headerSpanSize = 1
        binding.rv.adapter = adapter
    }
}
