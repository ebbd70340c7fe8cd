/*
 * Stores and reads ints in the private "module_draw" preferences file; apply writes in the
 * background, yet a following getInteger already sees the new value.
 */
package com.ll.module_draw.util;

import android.content.Context;

public class SharedPreferencesFactory {
    private static final String NAME = "module_draw";

    public static void saveInteger(Context context, String key, int value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    public static int getInteger(Context context, String key, int defValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getInt(key, defValue);
    }
}
