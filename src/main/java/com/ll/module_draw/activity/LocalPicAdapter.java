/*
 * Binds saved tracing works to list rows: each item's file is found in the tracing folder by its
 * name and loaded into the iv image by Glide, with the name shown beside it.
 */
package com.ll.module_draw.activity;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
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

    /**
     * The layout passed in must contain views with the ids iv and name.
     */
    public LocalPicAdapter(int layoutResId, List<LocalFile> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LocalFile item) {
        ImageView iv = holder.getView(R.id.iv);
        // The item's name is both the file name and the text shown.
        File file = new File(FileUtil.getLinmoPath() + item.getName());
        // Keyed by the time too, so a work drawn on again is not shown from Glide's cache.
        Glide.with(iv).load(file).signature(new ObjectKey(item.getTime())).into(iv);
        holder.setText(R.id.name, item.getName());
    }
}
