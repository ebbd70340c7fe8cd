/*
 * Shows the activity_local_zuopin layout under the saved-works title and keeps the intent's "type"
 * extra in arg.
 */
package com.ll.module_draw.draw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ll.module_draw.R;
import com.ll.module_draw.activity.TopTitleBarActivity;

public class LocalZuoPinActivity extends TopTitleBarActivity {
    private String arg = "";

    public static void show(Context context,String arg){
        Intent intent = new Intent(context, LocalZuoPinActivity.class);
        intent.putExtra("type",arg);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager();
        Intent intent = getIntent();

        // getStringExtra returns null when no "type" extra was added, which replaces the
        // empty-string default.
        arg = intent.getStringExtra("type");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_local_zuopin;
    }

    @Override
    protected String getTitleContent() {
        return "我的作品";
    }


}
