/*
 * Same dp to pixel conversion as DensityUtil.dip2px, under another name.
 */
package com.ll.module_draw.util;

import android.content.Context;

public class DisplayUtil {

    public static int dpTopx(Context context, float dp) {
        return DensityUtil.dip2px(context, dp);
    }
}
