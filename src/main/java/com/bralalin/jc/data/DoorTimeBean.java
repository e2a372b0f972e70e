/*
 * Pairs a date or time-slot label with a selected flag; value is fixed when the object is built,
 * while select changes through setSelect.
 */
package com.bralalin.jc.data;

/**
 * 上门时间选择器的一个日期或时间段，built on the client only.
 */
public class DoorTimeBean {
    private String value;
    private boolean select;

    public DoorTimeBean(String value, boolean select) {
        this.value = value;
        this.select = select;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
