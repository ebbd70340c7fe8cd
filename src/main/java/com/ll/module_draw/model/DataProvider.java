/*
 * Builds a fresh list of four templates on every call; each template's cover is also its first
 * step image. The lists come from Arrays.asList, so they are fixed-size and adding or removing
 * throws UnsupportedOperationException.
 */
package com.ll.module_draw.model;

import com.ll.module_draw.R;
import com.ll.module_draw.bean.LinMuBean;

import java.util.Arrays;
import java.util.List;

/**
 * The tracing templates. ListMuBanActivity shows them in this order and LinMoActivity looks one up
 * by its index, so the order must stay the same on every call.
 */
public class DataProvider {

    public static List<LinMuBean> getLinMuBeans() {
        // The step lists hold 4, 3, 3 and 3 drawables.
        return Arrays.asList(
                new LinMuBean("小动物", R.drawable.yunchuan_kx_6,
                        Arrays.asList(R.drawable.yunchuan_kx_6, R.drawable.yunchuan_kx_11, R.drawable.yunchuan_kx_16, R.drawable.yunchuan_kx_25)),
                new LinMuBean("卡通", R.drawable.katong_1,
                        Arrays.asList(R.drawable.katong_1, R.drawable.katong_2, R.drawable.katong_3)),
                new LinMuBean("古风", R.drawable.gufeng_1,
                        Arrays.asList(R.drawable.gufeng_1, R.drawable.gufeng_2, R.drawable.gufeng_3)),
                new LinMuBean("植物", R.drawable.zhiwu_1,
                        Arrays.asList(R.drawable.zhiwu_1, R.drawable.zhiwu_2, R.drawable.zhiwu_3)));
    }
}
