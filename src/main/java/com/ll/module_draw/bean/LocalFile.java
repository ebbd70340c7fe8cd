/*
 * Plain mutable holder built per saved work; LocalPicAdapter joins name to the tracing folder path
 * to find the file and uses time as Glide's cache key, so a changed time reloads the picture.
 */
package com.ll.module_draw.bean;

/**
 * A saved work in the tracing folder: file name, last-modified time, size text and the day group
 * it is listed under.
 */
public class LocalFile {
    private long time;
    private String name;
    private String desc;
    private String group;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }
}
