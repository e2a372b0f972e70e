/*
 * Mutable two-field row with getters and setters; type and name stay null until they are set.
 */
package com.bralalin.jc.data;

/**
 * 疫苗记录的一行：疫苗类型和名称。
 */
public class RecordYMListBean {
    private String type;
    private String name;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
