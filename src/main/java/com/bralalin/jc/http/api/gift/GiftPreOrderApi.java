/*
 * Request for api/v1/app/pro/order/pre keyed by one id, plus Bean, the shape of its reply: a
 * message, an AddressBean and a list of InspectOrderDiscount entries. Unlike
 * GiftListDetailApi.Bean, this Bean does not implement Serializable.
 */
package com.bralalin.jc.http.api.gift;

import com.bralalin.jc.data.AddressBean;
import com.bralalin.jc.data.InspectOrderDiscount;
import com.hjq.http.config.IRequestApi;

import java.util.List;

public final class GiftPreOrderApi implements IRequestApi {

    private String id;

    public GiftPreOrderApi setId(String id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "api/v1/app/pro/order/pre";
    }
    /**
     * Every field starts null, and a reply without an address or discounts leaves it that way.
     */
    public static final class Bean {

        private String msg;
        private AddressBean address;
        private List<InspectOrderDiscount> dis;

        public List<InspectOrderDiscount> getDis() {
            return dis;
        }

        public void setDis(List<InspectOrderDiscount> dis) {
            this.dis = dis;
        }

        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

    }
}
