/*
 * Binds each tracing template to a grid cell: its cover drawable goes into iv_image and its title
 * into tv_title.
 */
package com.ll.module_draw.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ll.module_draw.R;
import com.ll.module_draw.bean.LinMuBean;

import java.util.List;

/**
 * Tracing templates: cover and title.
 */
public class MuBanAdaprer extends BaseQuickAdapter<LinMuBean, BaseViewHolder> {

    /**
     * The layout passed in must contain the views iv_image and tv_title.
     */
    public MuBanAdaprer(int layoutResId, List<LinMuBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LinMuBean item) {
        holder.setImageResource(R.id.iv_image, item.getCover());
        holder.setText(R.id.tv_title, item.getTitle());
    }
}
