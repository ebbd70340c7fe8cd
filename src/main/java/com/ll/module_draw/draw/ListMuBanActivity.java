/*
 * Shows every template from DataProvider in a four-column grid. Tapping a cell opens the drawing
 * screen for that template, and the title bar's right-hand text opens the saved-works screen.
 */
package com.ll.module_draw.draw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ll.module_draw.R;
import com.ll.module_draw.activity.TopTitleBarActivity;
import com.ll.module_draw.adapter.MuBanAdaprer;
import com.ll.module_draw.bean.LinMuBean;
import com.ll.module_draw.model.DataProvider;

import java.util.List;

public class ListMuBanActivity extends TopTitleBarActivity {
    RecyclerView mRecyclerView;
    List<LinMuBean> linMuBeans;

    public static void show(Context context){
        context.startActivity(new Intent(context,ListMuBanActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRecyclerView = findViewById(R.id.recyclerView);
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        mRecyclerView.setLayoutManager(manager);
        linMuBeans = DataProvider.getLinMuBeans();
        MuBanAdaprer adaprer = new MuBanAdaprer(R.layout.item_linmu, linMuBeans);
        mRecyclerView.setAdapter(adaprer);
        adaprer.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter shows the same DataProvider.getLinMuBeans() list that LinMoActivity
                // indexes, so the adapter position picks the matching template.
                LinMoActivity.show(ListMuBanActivity.this,position);
            }
        });
        // Turns on the right-hand title bar view. A tap on it lands in onClickRightView.
        showRightView(true);
        setRightViewText("我的作品");
    }
    @Override
    protected void onClickRightView() {
        super.onClickRightView();
        // Passes an empty type string as the extra.
        LocalZuoPinActivity.show(this, "");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_muban_list;
    }

    @Override
    protected String getTitleContent() {
        return "绘画模版";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
