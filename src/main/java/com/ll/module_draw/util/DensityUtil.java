/*
 * Turns dp into pixels by density plus 0.5, then truncation: 1.4 dp at density 2 is 2.8, which
 * becomes 3.
 */
package com.ll.module_draw.util;

import android.content.Context;

public class DensityUtil {

    /**
     * dp to whole pixels for the screen's density, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
