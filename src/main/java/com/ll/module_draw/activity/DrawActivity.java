/*
 * Shows a drawing screen by inflating the activity_drawrv layout and placing a new DrawFragment
 * into its container during creation.
 */
package com.ll.module_draw.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ll.module_draw.R;
import com.ll.module_draw.fragment.DrawFragment;

public class DrawActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawrv);
        // 展示fragment
        DrawFragment drawFragment = new DrawFragment();
        // The content view must already be set so container_view exists when the transaction runs;
        // replace swaps out any fragment already in that container.
        getSupportFragmentManager().beginTransaction().replace(R.id.container_view, drawFragment).commit();
    }
}
