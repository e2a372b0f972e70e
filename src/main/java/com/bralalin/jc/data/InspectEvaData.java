/*
 * Groups a count and a star value, both strings, with a list of RemmendItemBean entries; getEvas
 * returns the stored list reference, so changes made through it show here.
 */
package com.bralalin.jc.data;

import java.util.List;

/**
 * 体检列表评论
 */
public class InspectEvaData {
    private String countSize;
    private String evaStar;
    private List<RemmendItemBean> evas;

    public String getCountSize() {
        return countSize;
    }

    public void setCountSize(String countSize) {
        this.countSize = countSize;
    }

    public String getEvaStar() {
        return evaStar;
    }

    public void setEvaStar(String evaStar) {
        this.evaStar = evaStar;
    }

    public List<RemmendItemBean> getEvas() {
        return evas;
    }

    public void setEvas(List<RemmendItemBean> evas) {
        this.evas = evas;
    }
}
