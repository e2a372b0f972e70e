/*
 * Describes the gift order detail request: the caller sets the order id through the chainable
 * setOrder, and the reply parses into Bean. Bean nests the ordered items as GiftPayItemBean and
 * the shipment as EmsBean. Bean has getters only, so every value comes from the server reply.
 */
package com.bralalin.jc.http.api.gift;

import com.bralalin.jc.data.EmsBean;
import com.bralalin.jc.data.GiftPayItemBean;
import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * 获取礼遇订单详情
 */
public final class MyGiftOrderDetailApi implements IRequestApi {

    /**
     * 订单id
     */
    private String order;

    /**
     * Returns this, so the request can be built in one chained expression.
     */
    public MyGiftOrderDetailApi setOrder(String order) {
        this.order = order;
        return this;
    }

    @Override
    public String getApi() {
        return "api/v1/app/pro/order/view";
    }

    /**
     * Order detail. orderStatus: TOSEND, SEND, RETURN_APPLY, RETURN_IN or RETURN; orderPayType
     * "WX" or "ALI"; emsData is null until the order ships.
     */
    public static final class Bean {
        private String orderNum;
        private String orderStatus;
        private String statusInfo;
        private String orderTime;
        private String orderPayType;
        private String orderPayPrice;
        private String orderUserName;
        private String orderPhone;
        private String orderAddress;
        /**
         * Plain text, kept apart from the structured tracking in emsData.
         */
        private String emsInfo;
        /**
         * Like orderTime, kept as server text; nothing here parses dates.
         */
        private String returnTime;
        /**
         * May be null when the reply leaves out items, since nothing gives it a default value.
         */
        private List<GiftPayItemBean> items;
        private EmsBean emsData;

        public String getOrderNum() {
            return orderNum;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getStatusInfo() {
            return statusInfo;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getOrderPayType() {
            return orderPayType;
        }

        public String getOrderPayPrice() {
            return orderPayPrice;
        }

        public String getOrderUserName() {
            return orderUserName;
        }

        public String getOrderPhone() {
            return orderPhone;
        }

        public String getOrderAddress() {
            return orderAddress;
        }

        public String getEmsInfo() {
            return emsInfo;
        }

        public String getReturnTime() {
            return returnTime;
        }

        public List<GiftPayItemBean> getItems() {
            return items;
        }

        public EmsBean getEmsData() {
            return emsData;
        }
    }
}
