package com.bralalin.jc.data;

import java.util.List;

/**
 * 我的礼遇订单列表的一项。orderStatus: TOSEND, SEND, RETURN_APPLY, RETURN_IN or RETURN; only the
 * first item is shown in the list.
 */
public class MyOrderListBean {
    private String id;
    private String orderNum;
    private String orderPayPrice;
    private String orderStatus;
    private List<GiftPayItemBean> items;

    public String getId() {
        return id;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getOrderPayPrice() {
        return orderPayPrice;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public List<GiftPayItemBean> getItems() {
        return items;
    }
}
