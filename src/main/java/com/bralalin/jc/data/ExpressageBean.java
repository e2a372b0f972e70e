/*
 * Read-only pair of a tracking description and its time text.
 */
package com.bralalin.jc.data;

/**
 * 物流轨迹的一条记录。
 */
public class ExpressageBean {
    private String desc;
    private String time;

    public String getDesc() {
        return desc;
    }

    public String getTime() {
        return time;
    }
}
