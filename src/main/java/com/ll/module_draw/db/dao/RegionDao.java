/*
 * The operations ColorPaintActivity uses: queryByImageId to load or match a page's rows, then
 * insert, update or delete them.
 */
package com.ll.module_draw.db.dao;

import com.ll.module_draw.bean.RegionInfo;

import java.util.List;

/**
 * Stored region fills; implemented by the checked-in RegionDao_Impl. Every call blocks, so call it
 * off the main thread.
 */
public interface RegionDao {
    void insert(RegionInfo... info);

    void delete(RegionInfo... info);

    int update(RegionInfo... info);

    RegionInfo queryRegion(String imageId, int number);

    List<RegionInfo> queryByImageId(String imageId);
}
