/*
 * Read-only shipment record: type, icon and number describe the carrier and waybill, and data
 * lists the tracking entries, which may be null.
 */
package com.bralalin.jc.data;

import java.util.List;

/**
 * 一个快递单的物流信息：快递公司、图标、单号和轨迹。A null type hides the company header.
 */
public class EmsBean {
    private String type;
    private String icon;
    private String number;
    private List<ExpressageBean> data;

    public String getType() {
        return type;
    }

    public String getIcon() {
        return icon;
    }

    public String getNumber() {
        return number;
    }

    public List<ExpressageBean> getData() {
        return data;
    }
}
