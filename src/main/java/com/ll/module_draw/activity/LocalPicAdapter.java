package com.ll.module_draw.activity;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ll.module_draw.R;
import com.ll.module_draw.bean.LocalFile;
import com.ll.module_draw.util.FileUtil;

import java.io.File;
import java.util.List;

/**
 * Saved works of the tracing folder: the picture and its file name.
 */
public class LocalPicAdapter extends BaseQuickAdapter<LocalFile, BaseViewHolder> {

    public LocalPicAdapter(int layoutResId, List<LocalFile> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LocalFile item) {
        ImageView iv = holder.getView(R.id.iv);
        Glide.with(iv).load(new File(FileUtil.getLinmoPath() + item.getName())).into(iv);
        holder.setText(R.id.name, item.getName());
    }
}
