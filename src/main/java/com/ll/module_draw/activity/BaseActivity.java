/*
 * Base for this module's AppCompat screens, adding one helper that switches status bar icons to
 * dark through the window's insets controller.
 */
package com.ll.module_draw.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Dark status bar icons, for screens with a light top bar.
     */
    protected void setStatusBarDarkMode() {
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(true);
    }
}
