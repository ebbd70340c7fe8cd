/*
 * Plain mutable holder; fields are public and also have getters and setters, and PaintAdapter
 * reads pic directly as a drawable resource id.
 */
package com.ll.module_draw.bean;

/**
 * One colouring page: its SVG path under assets ("svg/..."), its preview drawable and, when listed
 * from the asset folder, its file name.
 */
public class ImageInfo {
    public String path;
    /**
     * A drawable resource id; stays 0 until set.
     */
    public int pic;
    public String name;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getPic() {
        return pic;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
