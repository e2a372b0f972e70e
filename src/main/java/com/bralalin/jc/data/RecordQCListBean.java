/*
 * Mutable two-field row with getters and setters; both fields start null and nothing validates
 * them.
 */
package com.bralalin.jc.data;

/**
 * 驱虫记录的一行：驱虫类型和药品。
 */
public class RecordQCListBean {
    private String type;
    private String drug;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDrug() {
        return drug;
    }

    public void setDrug(String drug) {
        this.drug = drug;
    }
}
