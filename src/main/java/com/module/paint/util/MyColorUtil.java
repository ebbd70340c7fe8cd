/*
 * Formats an ARGB color int as "#" plus hex; leading zero digits are dropped, so alpha 0 gives
 * fewer than eight digits.
 */
package com.module.paint.util;

public class MyColorUtil {

    public static String getHexString(int color){
        int a = color&0xff000000;
        int r = (color&0xff0000);
        int g = (color&0xff00);
        int b = (color&0xff);
        return "#"+ Integer.toHexString(r|g|b|a);
    }
}
