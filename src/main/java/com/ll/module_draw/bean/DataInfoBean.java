package com.ll.module_draw.bean;

/**
 * Entry type of DrawFragment's tips list, which is only ever created empty.
 */
public class DataInfoBean {
}
