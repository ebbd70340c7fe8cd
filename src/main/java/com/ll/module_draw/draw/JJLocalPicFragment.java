/*
 * Shows the image files in the directory from FileUtil.getLinmoPath() as a five-column grid under
 * sticky date headers, and opens a tapped image in the doodle editor. initView wires the adapter,
 * spacing, headers and click handlers once. onResume rebuilds the list from the directory each
 * time the fragment is shown, so images saved in the editor appear on return. mData backs both the
 * adapter and the header names; mUrls holds file names at the same indices. A confirmed long press
 * deletes a file and drops its entry from both lists.
 */
package com.ll.module_draw.draw;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hzw.doodle.DoodleParams;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.gavin.com.library.StickyDecoration;
import com.gavin.com.library.listener.GroupListener;
import com.ll.module_draw.R;
import com.ll.module_draw.activity.LocalPicAdapter;
import com.ll.module_draw.bean.LocalFile;
import com.ll.module_draw.fragment.BaseFragment;
import com.ll.module_draw.util.DisplayUtil;
import com.ll.module_draw.util.FileUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class JJLocalPicFragment extends BaseFragment {
    private RecyclerView mRv;
    private View empty;
    /**
     * The adapter holds this exact list instance. The list is cleared and refilled in place;
     * assigning a new list would leave the grid showing stale items.
     */
    private List<LocalFile> mData = new ArrayList<>();
    /**
     * File names at the same indices as mData. Every removal must hit both lists at one position.
     */
    private List<Object> mUrls = new ArrayList<>();
    LocalPicAdapter mAdapter;
    /**
     * Request code passed to startActivityForResult when the doodle editor is opened.
     */
    public static final int REQ_CODE_DOODLE = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_local_pic;
    }

    @Override
    protected void initView(View view) {
        mRv = view.findViewById(R.id.rv);
        empty = view.findViewById(R.id.empty);
        mAdapter = new LocalPicAdapter(R.layout.item_local_pic, mData);
        mRv.setAdapter(mAdapter);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        mRv.setLayoutManager(gridLayoutManager);
        GroupListener groupListener = new GroupListener() {
            @Override
            public String getGroupName(int position) {
                //获取组名，用于判断是否是同一组
                if (mData.isEmpty()) return "";
                // Adjacent positions with equal MM-dd strings share one header. The decoration
                // starts a new header wherever the string changes.
                return mData.get(position).getGroup();
            }
        };
        mRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every cell gets 10dp on its left and 20dp below.
                outRect.left = DisplayUtil.dpTopx(getContext(), 10);
                outRect.bottom = DisplayUtil.dpTopx(getContext(), 20);
            }
        });
        // Headers are drawn white with black text, and their names come from groupListener.
        StickyDecoration decoration = StickyDecoration.Builder
                .init(groupListener)
                .setGroupBackground(Color.parseColor("#ffffff"))
                .setGroupTextColor(Color.parseColor("#000000"))
                .resetSpan(mRv, gridLayoutManager)
                .build();
        mRv.addItemDecoration(decoration);
        mAdapter.notifyDataSetChanged();
        // Taps and long presses count only on the child view R.id.iv; the handlers below react to
        // that view alone.
        mAdapter.addChildClickViewIds(R.id.iv);
        mAdapter.addChildLongClickViewIds(R.id.iv);
        mAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                new XPopup.Builder(getContext())
                        .asConfirm("提示", "是否删除？", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The name is appended directly, so the path is correct only when
                                // getLinmoPath() already ends with a separator.
                                String path = FileUtil.getLinmoPath() + mData.get(position).getName();
                                if (FileUtil.deleteFileWithPath(path)) {
                                    // Removes the entry at the same position from both lists to
                                    // keep them aligned, then redraws the whole grid.
                                    mData.remove(position);
                                    mUrls.remove(position);
                                    mAdapter.notifyDataSetChanged();
                                    FileUtil.notifyPic(path, getContext());
                                } else {
                                    // When deletion fails, both lists are left unchanged.
                                    ToastUtils.showLong("删除失败");
                                }
                            }
                        }).show();
                // Returning true consumes the long press, so the same touch does not also fire the
                // tap handler and open the editor.
                return true;
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                startDraw(FileUtil.getLinmoPath() + mData.get(position).getName());
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, which picks up files added, edited or removed while the
        // fragment was hidden.
        initData();
    }

    private boolean initData() {
        //获取涂鸦图片
        mData.clear();
        mUrls.clear();
        String path = FileUtil.getLinmoPath();
        File file = new File(path);
        // listFiles returns null when the path is not a directory or cannot be read; the method
        // then returns true before the empty-state toggle.
        File[] files = file.listFiles();
        if (files == null) return true;
        // Newest first, so the files of one day sit together under their group title.
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (int i = 0; i < files.length; i++) {
            LocalFile localFile = new LocalFile();
            localFile.setTime(files[i].lastModified());
            localFile.setName(files[i].getName());
            // Size in whole kilobytes by integer division. 1536 bytes shows as "1kb", and anything
            // under 1024 bytes as "0kb".
            localFile.setDesc(files[i].length() / 1024 + "kb");
            Date date = new Date(files[i].lastModified());
            // The header label is month and day only; a file modified on 5 March is grouped under
            // "03-05".
            localFile.setGroup(new SimpleDateFormat("MM-dd").format(date));
            mData.add(localFile);
            mUrls.add(files[i].getName());
        }
        // With no files, the empty view replaces the grid; otherwise the grid is shown.
        if (mData.size() == 0) {
            empty.setVisibility(View.VISIBLE);
            mRv.setVisibility(View.GONE);
        } else {
            empty.setVisibility(View.GONE);
            mRv.setVisibility(View.VISIBLE);
        }
        mAdapter.notifyDataSetChanged();
        // Returns true only when the directory listing came back null, and false after a normal
        // load.
        return false;
    }

    /**
     * Image loader for the XPopup viewer. loadImage treats the url object as a file name under the
     * same directory, and SIZE_ORIGINAL loads the image at full resolution instead of the view
     * size.
     */
    public static class ImageLoader implements XPopupImageLoader {
        @Override
        public void loadImage(int position, Object url, ImageView imageView) {
            File file = new File(FileUtil.getLinmoPath() + (String) url);
            Glide.with(imageView)
                    .load(file)
                    .apply(new RequestOptions().override(Target.SIZE_ORIGINAL))
                    .into(imageView);

        }

        @Override
        public File getImageFile(Context context, Object uri) {
            File file = null;
            try {
                // submit().get() blocks the calling thread until Glide finishes. Any failure is
                // printed and null is returned.
                file = Glide.with(context).downloadOnly().load(uri).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return file;
        }

    }

    /**
     * Opens the doodle editor full screen on the file at path, with a black pen of unit size 3 and
     * scalable items.
     */
    private void startDraw(String path) {
        DoodleParams params = new DoodleParams();
        //全屏模式
        params.mIsFullScreen = true;
        //涂鸦图片路径
        params.mImagePath = path;
        //画笔大小
        params.mPaintUnitSize = 3;
        //画笔颜色
        params.mPaintColor = Color.BLACK;
        //可缩放涂鸦项
        params.mSupportScaleItem = true;
        // 启动涂鸦界面
        Intent intent = new Intent(getContext(), MyDoodleActivity.class);
        intent.putExtra("key_doodle_params", params);
        // The editor's result comes back under REQ_CODE_DOODLE. The grid itself refreshes through
        // onResume when the fragment is shown again.
        startActivityForResult(intent, REQ_CODE_DOODLE);
    }
}
