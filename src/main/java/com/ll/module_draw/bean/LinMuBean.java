/*
 * Immutable apart from imgs, which is the caller's list kept as given; DataProvider builds each
 * one and MuBanAdaprer shows its cover and title.
 */
package com.ll.module_draw.bean;

import java.util.List;

/**
 * A tracing template: its title and cover for the template grid, and the step images shown one by
 * one while tracing.
 */
public class LinMuBean {
    private final String title;
    private final int cover;
    private final List<Integer> imgs;

    public LinMuBean(String title, int cover, List<Integer> imgs) {
        this.title = title;
        this.cover = cover;
        this.imgs = imgs;
    }

    public String getTitle() {
        return title;
    }

    public int getCover() {
        return cover;
    }

    public List<Integer> getImgs() {
        return imgs;
    }
}
