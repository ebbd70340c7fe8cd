/*
 * Shows a two-column grid of pictures to color, grouped into categories that a row of tab views or
 * EventBus events select. Each category is a pair of parallel arrays: an SVG path and a drawable
 * or mipmap id per picture. changeType rebuilds the shared imageInfos list from one pair and
 * notifies the PaintAdapter built over that list. Tab clicks also post the chosen category's label
 * on EventBus, while onEvent listens for codes that show or hide the tab row or switch category. A
 * tapped row's path and id go to ColorPaintActivity, and EventBus registration spans onCreate to
 * onDestroy.
 */
package com.ll.module_draw.fragment;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansadex.lib_base.widget.BoldTextView;
import com.lansadex.lib_data.old.constants.EventBusConstants;
import com.lansadex.lib_data.old.entity.eventbus.EventEntity;
import com.ll.module_draw.R;
import com.ll.module_draw.activity.ColorPaintActivity;
import com.ll.module_draw.adapter.PaintAdapter;
import com.ll.module_draw.bean.DataInfoBean;
import com.ll.module_draw.bean.ImageInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DrawFragment extends BaseFragment implements View.OnClickListener {

    private static final String ARG_SHOW_TEXT = "text";
    private static final int REQUEST_CODE_CHOOSE = 1;
    public static final int REQ_CODE_DOODLE = 2;
    private int flag;
    private String mContentText;

    /**
     * Category tabs; changeCategoryStatus leaves one of the bound tabs selected at a time.
     */
    private BoldTextView tv_type_0, tv_type_1, tv_type_2, tv_type_3, tv_type_4, tv_type_5;

    private RecyclerView recyclerView;
    /**
     * The list object handed to PaintAdapter in initView; changeType clears and refills it in
     * place and then calls notifyDataSetChanged, instead of assigning a new list.
     */
    private ArrayList<ImageInfo> imageInfos = new ArrayList<>();

    private PaintAdapter adapter;

    private PromptDialog promptDialog;
    /**
     * SVG paths for the category changeType(2) loads; entry j is paired with animal_pic_path[j],
     * so both arrays must keep the same length and order.
     */
    private String[] animal_path = new String[]{"svg/yunchuan_kx_6.svg", "svg/yunchuan_kx_11.svg", "svg/yunchuan_kx_16.svg", "svg/yunchuan_kx_25.svg", "svg/yunchuan_kx_gufe1029.svg", "svg/821.svg",
            "svg/917.svg", "svg/1020.svg", "svg/1217.svg", "svg/1387.svg", "svg/1532.svg"};
    /**
     * Paths for changeType(1), paired by index with gufeng_pic_path.
     */
    private String[] gufeng_path = new String[]{"svg/gufeng_1.svg", "svg/gufeng_2.svg", "svg/gufeng_3.svg", "svg/gufeng_4.svg",
            "svg/gufeng_5.svg", "svg/gufeng_6.svg", "svg/gufeng_7.svg", "svg/gufeng_8.svg", "svg/gufeng_10.svg",
            "svg/gufeng_11.svg", "svg/gufeng_12.svg", "svg/gufeng_13.svg", "svg/gufeng_14.svg", "svg/gufeng_15.svg",
            "svg/gufeng_16.svg", "svg/gufeng_17.svg", "svg/gufeng_18.svg", "svg/gufeng_19.svg", "svg/gufeng_20.svg",
            "svg/gufeng_21.svg", "svg/gufeng_22.svg", "svg/gufeng_23.svg", "svg/gufeng_24.svg", "svg/gufeng_25.svg",
            "svg/gufeng_26.svg", "svg/gufeng_27.svg", "svg/gufeng_28.svg", "svg/gufeng_29.svg", "svg/gufeng_30.svg",
            "svg/gufeng_31.svg", "svg/gufeng_32.svg", "svg/gufeng_33.svg", "svg/gufeng_34.svg", "svg/gufeng_35.svg",
            "svg/gufeng_36.svg", "svg/gufeng_37.svg", "svg/gufeng_38.svg", "svg/gufeng_39.svg", "svg/gufeng_40.svg",
            "svg/gufeng_41.svg", "svg/gufeng_42.svg", "svg/gufeng_43.svg", "svg/gufeng_44.svg", "svg/gufeng_45.svg",
            "svg/gufeng_46.svg", "svg/gufeng_47.svg", "svg/gufeng_48.svg", "svg/gufeng_49.svg", "svg/gufeng_50.svg",
            "svg/gufeng_51.svg", "svg/gufeng_52.svg", "svg/gufeng_53.svg", "svg/gufeng_54.svg", "svg/gufeng_55.svg",
            "svg/gufeng_56.svg", "svg/gufeng_57.svg", "svg/gufeng_58.svg", "svg/gufeng_59.svg", "svg/gufeng_60.svg",
            "svg/gufeng_61.svg", "svg/1164.svg", "svg/1166.svg", "svg/1170.svg", "svg/1254.svg", "svg/1450.svg",
            "svg/1814.svg", "svg/1895.svg", "svg/1914.svg"};
    /**
     * Paths for changeType(0), paired by index with katon_pic_path.
     */
    private String[] katon_path = new String[]{"svg/katong_1.svg", "svg/katong_2.svg", "svg/katong_3.svg", "svg/katong_4.svg",
            "svg/katong_5.svg", "svg/katong_6.svg", "svg/katong_7.svg", "svg/katong_8.svg", "svg/katong_9.svg",
            "svg/katong_10.svg", "svg/katong_11.svg", "svg/katong_12.svg", "svg/katong_13.svg", "svg/katong_14.svg",
            "svg/katong_15.svg", "svg/katong_16.svg", "svg/katong_17.svg", "svg/katong_18.svg", "svg/katong_19.svg",
            "svg/katong_20.svg", "svg/katong_21.svg", "svg/katong_22.svg", "svg/katong_23.svg", "svg/katong_24.svg",
            "svg/katong_25.svg", "svg/katong_26.svg", "svg/katong_27.svg", "svg/katong_28.svg", "svg/katong_29.svg",
            "svg/katong_30.svg", "svg/katong_31.svg", "svg/katong_32.svg", "svg/katong_33.svg", "svg/katong_34.svg",
            "svg/katong_35.svg", "svg/katong_36.svg", "svg/810.svg", "svg/908.svg", "svg/1479.svg", "svg/1800.svg",
            "svg/1916.svg"};
    /**
     * Paths for changeType(3), paired by index with xiandai_pic_path.
     */
    private String[] xiandai_path = new String[]{"svg/xiandai_1.svg", "svg/xiandai_2.svg", "svg/xiandai_3.svg", "svg/xiandai_4.svg",
            "svg/xiandai_5.svg", "svg/xiandai_6.svg", "svg/xiandai_7.svg", "svg/xiandai_8.svg", "svg/940.svg",
            "svg/1179.svg", "svg/1347.svg", "svg/1467.svg", "svg/1480.svg", "svg/1938.svg", "svg/1995.svg"};
    /**
     * Paths for changeType(4), paired by index with zhiwu_pic_path.
     */
    private String[] zhiwu_path = new String[]{"svg/zhiwu_1.svg", "svg/zhiwu_2.svg", "svg/zhiwu_3.svg", "svg/860.svg",
            "svg/910.svg", "svg/1025.svg", "svg/1246.svg"};

    /**
     * Paths for changeType(5) and for initData, paired by index with tuijian_pic_path.
     */
    private String[] tuijian_path = new String[]{"svg/1814.svg", "svg/1895.svg", "svg/1914.svg",
            "svg/1246.svg", "svg/940.svg", "svg/1179.svg"};

    //上面是路径
    private int[] animal_pic_path = new int[]{R.drawable.yunchuan_kx_6, R.drawable.yunchuan_kx_11,
            R.drawable.yunchuan_kx_16, R.drawable.yunchuan_kx_25,
            R.drawable.yunchuan_kx_gufe1029, R.mipmap.aa_dw_01,
            R.mipmap.aa_dw_02, R.mipmap.aa_dw_03, R.mipmap.aa_dw_04, R.mipmap.aa_dw_05,
            R.mipmap.aa_dw_06};
    /**
     * Resource ids shown in the grid, one per entry of the matching path array at the same index;
     * if a pic array were shorter than its path array, the fill loop would throw
     * ArrayIndexOutOfBoundsException, while extra ids would simply never be read.
     */
    private int[] gufeng_pic_path = new int[]{R.drawable.gufeng_1, R.drawable.gufeng_2, R.drawable.gufeng_3,
            R.drawable.gufeng_4, R.drawable.gufeng_5, R.drawable.gufeng_6, R.drawable.gufeng_7,
            R.drawable.gufeng_8, R.drawable.gufeng_10, R.drawable.gufeng_11,
            R.drawable.gufeng_12, R.drawable.gufeng_13, R.drawable.gufeng_14,
            R.drawable.gufeng_15, R.drawable.gufeng_16, R.drawable.gufeng_17,
            R.drawable.gufeng_18, R.drawable.gufeng_19, R.drawable.gufeng_20,
            R.drawable.gufeng_21, R.drawable.gufeng_22, R.drawable.gufeng_23,
            R.drawable.gufeng_24, R.drawable.gufeng_25, R.drawable.gufeng_26,
            R.drawable.gufeng_27, R.drawable.gufeng_28, R.drawable.gufeng_29,
            R.drawable.gufeng_30, R.drawable.gufeng_31, R.drawable.gufeng_32,
            R.drawable.gufeng_33, R.drawable.gufeng_34, R.drawable.gufeng_35,
            R.drawable.gufeng_36, R.drawable.gufeng_37, R.drawable.gufeng_38,
            R.drawable.gufeng_39, R.drawable.gufeng_40, R.drawable.gufeng_41,
            R.drawable.gufeng_42, R.drawable.gufeng_43, R.drawable.gufeng_44,
            R.drawable.gufeng_45, R.drawable.gufeng_46, R.drawable.gufeng_47,
            R.drawable.gufeng_48, R.drawable.gufeng_49, R.drawable.gufeng_50,
            R.drawable.gufeng_51, R.drawable.gufeng_52, R.drawable.gufeng_53,
            R.drawable.gufeng_54, R.drawable.gufeng_55, R.drawable.gufeng_56,
            R.drawable.gufeng_57, R.drawable.gufeng_58, R.drawable.gufeng_59, R.drawable.gufeng_60,
            R.drawable.gufeng_61, R.mipmap.aa_gf_01, R.mipmap.aa_gf_02,
            R.mipmap.aa_gf_03, R.mipmap.aa_gf_04, R.mipmap.aa_gf_05, R.mipmap.aa_gf_06,
            R.mipmap.aa_gf_07, R.mipmap.aa_gf_08};
    private int[] katon_pic_path = new int[]{R.drawable.katong_1, R.drawable.katong_2,
            R.drawable.katong_3, R.drawable.katong_4, R.drawable.katong_5, R.drawable.katong_6,
            R.drawable.katong_7, R.drawable.katong_8, R.drawable.katong_9, R.drawable.katong_10,
            R.drawable.katong_11, R.drawable.katong_12, R.drawable.katong_13,
            R.drawable.katong_14, R.drawable.katong_15, R.drawable.katong_16,
            R.drawable.katong_17, R.drawable.katong_18, R.drawable.katong_19,
            R.drawable.katong_20, R.drawable.katong_21, R.drawable.katong_22,
            R.drawable.katong_23, R.drawable.katong_24, R.drawable.katong_25,
            R.drawable.katong_26, R.drawable.katong_27, R.drawable.katong_28,
            R.drawable.katong_29, R.drawable.katong_30, R.drawable.katong_31,
            R.drawable.katong_32, R.drawable.katong_33, R.drawable.katong_34,
            R.drawable.katong_35, R.drawable.katong_36, R.mipmap.aa_kt_01,
            R.mipmap.aa_kt_02, R.mipmap.aa_kt_03, R.mipmap.aa_kt_04, R.mipmap.aa_kt_05};
    private int[] xiandai_pic_path = new int[]{R.drawable.xiandai_1,
            R.drawable.xiandai_2, R.drawable.xiandai_3, R.drawable.xiandai_4,
            R.drawable.xiandai_5, R.drawable.xiandai_6, R.drawable.xiandai_7,
            R.drawable.xiandai_8, R.mipmap.aa_xd_01, R.mipmap.aa_xd_02, R.mipmap.aa_xd_03,
            R.mipmap.aa_xd_04, R.mipmap.aa_xd_05, R.mipmap.aa_xd_06, R.mipmap.aa_xd_07};
    private int[] zhiwu_pic_path = new int[]{R.drawable.zhiwu_1,
            R.drawable.zhiwu_2, R.drawable.zhiwu_3, R.mipmap.aa_zw_01, R.mipmap.aa_zw_02,
            R.mipmap.aa_zw_03, R.mipmap.aa_zw_04};

    /**
     * Read by both initData and changeType(5), so the list holds these ids before any view exists.
     */
    private int[] tuijian_pic_path = new int[]{R.mipmap.aa_gf_06,
            R.mipmap.aa_gf_07, R.mipmap.aa_gf_08, R.mipmap.aa_zw_04,
            R.mipmap.aa_xd_01, R.mipmap.aa_xd_02};

    private List<DataInfoBean> mListJiqiao = new ArrayList<>();

    public DrawFragment() {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard avoids the exception EventBus throws when the same subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Fills imageInfos with the recommended set before the view and adapter exist, so the
        // adapter starts with rows; initView then rebuilds the same set through changeType(5).
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_draw;
    }

    @Override
    protected void initView(View view) {
        tv_type_0 = view.findViewById(R.id.tv_type_0);
        tv_type_1 = view.findViewById(R.id.tv_type_1);
        tv_type_2 = view.findViewById(R.id.tv_type_2);
        tv_type_4 = view.findViewById(R.id.tv_type_4);
        tv_type_5 = view.findViewById(R.id.tv_type_5);
        // Container of the tab row, which onEvent shows or hides.
        ll_category_titles = view.findViewById(R.id.ll_category_titles);
        tv_type_0.setOnClickListener(this);
        tv_type_1.setOnClickListener(this);
        tv_type_2.setOnClickListener(this);
        tv_type_4.setOnClickListener(this);
        tv_type_5.setOnClickListener(this);
        promptDialog = new PromptDialog(getActivity());
        recyclerView = view.findViewById(R.id.paintList);
        // Two columns per row; the six recommended entries give three rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is built over imageInfos, the same object that changeType and initData
        // refill.
        adapter = new PaintAdapter(this, imageInfos);
        recyclerView.setAdapter(adapter);
        // Starts on the recommended tab: tv_type_0 is selected and changeType(5) reloads the
        // tuijian arrays; adapter is set by now, so the grid is notified.
        changeCategoryStatus(tv_type_0);
        changeType(5);
    }

    /**
     * Same loop as changeType case 5, but it notifies no adapter and leaves choosepisition alone,
     * which already starts at 5.
     */
    private void initData() {
        imageInfos.clear();
        for (int i = 0; i < tuijian_path.length; i++) {
            ImageInfo info = new ImageInfo();
            info.setPath(tuijian_path[i]);
            info.setPic(tuijian_pic_path[i]);
            imageInfos.add(info);
        }

    }

    /**
     * Builds an ImageInfo for each non-empty file name under the svg asset folder, setting name
     * and path directly but no pic id; on IOException it prints the trace and returns whatever was
     * collected, possibly an empty list.
     */
    private ArrayList<ImageInfo> loadImages() {
        //默认加载不用筛选
        AssetManager assetManager = getActivity().getAssets();
        ArrayList<ImageInfo> images = new ArrayList<>();

        try {
            //获得Assets一共有几多文件
            String[] names = assetManager.list("svg");
            // AssetManager.list returning null makes the method return null rather than an empty
            // list.
            if (names == null) return null;
            for (String name : names) {
                if (!TextUtils.isEmpty(name)) {
                    ImageInfo info = new ImageInfo();
                    info.name = name;
                    info.path = ("svg/" + name);
                    System.out.println("path=======" + info.path);
                    images.add(info);
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return images;
    }

    @Override
    public void onClick(View view) {
        // Maps each tab to a changeType index (tv_type_1 to 0, tv_type_2 to 1, tv_type_4 to 3,
        // tv_type_5 to 4, tv_type_0 to 5), selects the tab, then posts
        // KEY_CURRENT_PAINTING_CATEGORY with a fixed label; e.g. tapping tv_type_2 rebuilds the
        // list from the gufeng arrays and posts the label for that tab.
        if (view.getId() == R.id.tv_type_1) {
            changeCategoryStatus(tv_type_1);
            changeType(0);

            EventBus.getDefault().post(new EventEntity(EventBusConstants.KEY_CURRENT_PAINTING_CATEGORY, "漫画系"));
        } else if (view.getId() == R.id.tv_type_2) {
            changeCategoryStatus(tv_type_2);
            changeType(1);

            EventBus.getDefault().post(new EventEntity(EventBusConstants.KEY_CURRENT_PAINTING_CATEGORY, "古风系"));
        } else if (view.getId() == R.id.tv_type_4) {
            changeCategoryStatus(tv_type_4);
            changeType(3);

            EventBus.getDefault().post(new EventEntity(EventBusConstants.KEY_CURRENT_PAINTING_CATEGORY, "现代系"));
        } else if (view.getId() == R.id.tv_type_5) {
            changeCategoryStatus(tv_type_5);
            changeType(4);

            EventBus.getDefault().post(new EventEntity(EventBusConstants.KEY_CURRENT_PAINTING_CATEGORY, "自然系"));
        } else if (view.getId() == R.id.tv_type_0) {
            changeCategoryStatus(tv_type_0);
            changeType(5);

            // This fragment is itself registered for EventEntity, so its own onEvent also receives
            // each post here and acts only if the code matches one of its branches.
            EventBus.getDefault().post(new EventEntity(EventBusConstants.KEY_CURRENT_PAINTING_CATEGORY, "推荐"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the registration in onCreate, so after destruction the bus no longer holds this
        // fragment or calls onEvent on it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * Set by each changeType case; starts at 5 to match the recommended list that initData loads.
     */
    private int choosepisition = 5;// 0为卡通,1为古风,2为动物,3为现代,4为自然

    /**
     * Each case stores the index, clears imageInfos, appends one ImageInfo per entry of the
     * category's path array with the pic id at the same index, and notifies the adapter when there
     * is one. An index outside 0 to 5 matches no case and leaves the list and choosepisition
     * unchanged. Example: changeType(4) yields 7 rows from zhiwu_path and zhiwu_pic_path.
     */
    private void changeType(int i) {
        switch (i) {
            case 0:
                choosepisition = 0;
                imageInfos.clear();
                for (int j = 0; j < katon_path.length; j++) {
                    ImageInfo info = new ImageInfo();
                    info.setPath(katon_path[j]);
                    info.setPic(katon_pic_path[j]);
                    imageInfos.add(info);
                }
                // adapter stays null until initView creates it, so this check lets the list be
                // refilled when there is no grid to refresh.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            case 1:
                choosepisition = 1;
                imageInfos.clear();
                for (int j = 0; j < gufeng_path.length; j++) {
                    ImageInfo info = new ImageInfo();
                    info.setPath(gufeng_path[j]);
                    info.setPic(gufeng_pic_path[j]);
                    imageInfos.add(info);
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            case 2:
                choosepisition = 2;
                imageInfos.clear();
                for (int j = 0; j < animal_path.length; j++) {
                    ImageInfo info = new ImageInfo();
                    info.setPath(animal_path[j]);
                    info.setPic(animal_pic_path[j]);
                    imageInfos.add(info);
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            case 3:
                choosepisition = 3;
                imageInfos.clear();
                for (int j = 0; j < xiandai_path.length; j++) {
                    ImageInfo info = new ImageInfo();
                    info.setPath(xiandai_path[j]);
                    info.setPic(xiandai_pic_path[j]);
                    imageInfos.add(info);
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            case 4:
                choosepisition = 4;
                imageInfos.clear();
                for (int j = 0; j < zhiwu_path.length; j++) {
                    ImageInfo info = new ImageInfo();
                    info.setPath(zhiwu_path[j]);
                    info.setPic(zhiwu_pic_path[j]);
                    imageInfos.add(info);
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            case 5:
                choosepisition = 5;
                imageInfos.clear();
                for (int j = 0; j < tuijian_path.length; j++) {
                    ImageInfo info = new ImageInfo();
                    info.setPath(tuijian_path[j]);
                    info.setPic(tuijian_pic_path[j]);
                    imageInfos.add(info);
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;


        }
    }

    /**
     * position must be a valid index into imageInfos as currently filled; the SVG path goes out
     * under the "path" extra and the resource id under "pic".
     */
    public void onItemClick(int position) {
        Intent intent = new Intent(getActivity(), ColorPaintActivity.class);
        intent.putExtra("path", imageInfos.get(position).path);
        intent.putExtra("pic", imageInfos.get(position).pic);
        startActivity(intent);
    }

    /**
     * Clears the selected state on the five bound tabs before setting it on textView, so exactly
     * one ends up selected when textView is one of them.
     */
    private void changeCategoryStatus(TextView textView) {
        tv_type_0.setSelected(false);
        tv_type_1.setSelected(false);
        tv_type_2.setSelected(false);
        tv_type_4.setSelected(false);
        tv_type_5.setSelected(false);
        textView.setSelected(true);
    }

    /**
     * Runs on the main thread because it touches views. The show and hide codes toggle the tab
     * row; the category codes select the same tab and changeType index a click on that tab would,
     * but post nothing. Other codes are ignored, and the first matching branch wins.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventEntity eventEntity) {
        if (eventEntity.getCode() == EventBusConstants.KEY_SHOW_ALL_HOME_CATEGORY_TITLES) {
            ll_category_titles.setVisibility(View.VISIBLE);
        } else if (eventEntity.getCode() == EventBusConstants.KEY_HIDE_ALL_HOME_CATEGORY_TITLES) {
            // GONE, unlike INVISIBLE, also frees the row's layout space.
            ll_category_titles.setVisibility(View.GONE);
        } else if (eventEntity.getCode() == EventBusConstants.KEY_SHOW_RECOMMEND_PAINTINGS) {
            changeCategoryStatus(tv_type_0);
            changeType(5);
        } else if (eventEntity.getCode() == EventBusConstants.KEY_SHOW_CARTOON_PAINTINGS) {
            changeCategoryStatus(tv_type_1);
            changeType(0);
        } else if (eventEntity.getCode() == EventBusConstants.KEY_SHOW_GUFENG_PAINTINGS) {
            changeCategoryStatus(tv_type_2);
            changeType(1);
        } else if (eventEntity.getCode() == EventBusConstants.KEY_SHOW_MODERN_PAINTINGS) {
            changeCategoryStatus(tv_type_4);
            changeType(3);
        } else if (eventEntity.getCode() == EventBusConstants.KEY_SHOW_NATURE_PAINTINGS) {
            changeCategoryStatus(tv_type_5);
            changeType(4);
        }
    }

    /**
     * Bound in initView and toggled by onEvent.
     */
    private LinearLayout ll_category_titles;
}
