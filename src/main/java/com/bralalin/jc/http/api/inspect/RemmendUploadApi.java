/*
 * Describes the request that saves an evaluation for an order. Callers fill the order id, the
 * evaluation content and the count through the setters before the request is sent.
 */
package com.bralalin.jc.http.api.inspect;

import com.hjq.http.config.IRequestApi;

/**
 * RemmendUploadApi 评价与上传推荐
 */
public class RemmendUploadApi implements IRequestApi {

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getEvaContent() {
        return evaContent;
    }

    public void setEvaContent(String evaContent) {
        this.evaContent = evaContent;
    }

    public String getEvaCount() {
        return evaCount;
    }

    public void setEvaCount(String evaCount) {
        this.evaCount = evaCount;
    }

    @Override
    public String getApi() {
        return "api/v1/app/detect/order/eva/save";
    }

    private String orderId;
    private String evaContent;
    /**
     * The count is held as text, so a numeric rating is passed as a string.
     */
    private String evaCount;


}
