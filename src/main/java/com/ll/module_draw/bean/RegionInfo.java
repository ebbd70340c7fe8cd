/*
 * Written and read by ColorPaintActivity, which matches a page's rows by number and rewrites only
 * color.
 */
package com.ll.module_draw.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The fill of one region of a colouring page: imageId is the page's asset path, number (and
 * regionId, as text) the region's index in the page, color the fill as "#AARRGGBB".
 */
@Entity(tableName = "region_info")
public class RegionInfo {
    /**
     * Left at 0 on a new row so the database assigns it.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    public String imageId;
    public String regionId;
    public String color;
    public int number;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
