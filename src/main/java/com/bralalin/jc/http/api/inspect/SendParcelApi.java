/*
 * Describes the request sent to the order com/view path. It carries the merchant order id, a
 * pickup region and address, a contact name and phone, an expected time and a detection id.
 */
package com.bralalin.jc.http.api.inspect;

import com.hjq.http.config.IRequestApi;

public final class SendParcelApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/v1/app/detect/order/com/view";
    }

    /**
     * 商家订单 id
     */
    private String id;
    /**
     * 快递公司区域
     */
    private String orderComProvince;

    private String orderComCity;
    private String orderComArea;
    /**
     * 取件地址
     */
    private String orderComAddress;
    /**
     * 联系人
     */
    private String orderComUserName;
    /**
     * 联系人电话
     */
    private String orderComPhone;
    /**
     * 期望到达时间
     */
    private String orderComTime;
    private String detectId;

}
