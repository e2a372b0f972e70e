/*
 * Holds one line of a report as three strings: the target's name, its expected value and the
 * result. It implements Serializable, so instances can be written into a Bundle or an Intent
 * extra.
 */
package com.bralalin.jc.data;

import java.io.Serializable;

public class ReportDetailsBean implements Serializable {
    private String expValue;
    private String res;
    private String targetName;

    public String getExpValue() {
        return expValue;
    }

    public void setExpValue(String expValue) {
        this.expValue = expValue;
    }

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }
}
