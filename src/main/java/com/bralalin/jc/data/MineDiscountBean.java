/*
 * Read-only coupon entry with getters only; status and type are string codes rather than enums, so
 * an unknown code still parses, and outTime stays as text.
 */
package com.bralalin.jc.data;

/**
 * 我的优惠券的一张。disStatus: UN_USE, USE or TIME_OUT; disType: PRODUCT or DETECT.
 */
public class MineDiscountBean {
    private String disStatus;
    private String disType;
    /**
     * 优惠内容的显示文字。
     */
    private String disValueData;
    private String outTime;

    public String getDisStatus() {
        return disStatus;
    }

    public String getDisType() {
        return disType;
    }

    public String getDisValueData() {
        return disValueData;
    }

    public String getOutTime() {
        return outTime;
    }
}
