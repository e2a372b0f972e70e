/*
 * Request for api/v1/app/detect/order/pre/view keyed by one id, with Bean as the reply shape. Bean
 * has the same msg, address and dis fields as GiftPreOrderApi.Bean, plus a selectTime flag and a
 * list of InspectOrderService entries.
 */
package com.bralalin.jc.http.api.inspect;

import com.bralalin.jc.data.AddressBean;
import com.bralalin.jc.data.InspectOrderDiscount;
import com.bralalin.jc.data.InspectOrderService;
import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * @reson 获取预支付订单的地址和优惠券
 **/

public final class InspectPreOrderApi implements IRequestApi {

    private String id;

    public InspectPreOrderApi setId(String id) {
        this.id = id;
        return this;
    }



    @Override
    public String getApi() {
        return "api/v1/app/detect/order/pre/view";
    }

    public static final class Bean {
        private String msg;
        /**
         * Primitive, so it reads false whenever no value was set.
         */
        private boolean selectTime;

        private AddressBean address;
        /**
         * Both lists start null and are independent of each other; a missing list and an empty one
         * are different states that callers must both handle.
         */
        private List<InspectOrderDiscount> dis;
        private List<InspectOrderService> service;

        public boolean isSelectTime() {
            return selectTime;
        }

        public void setSelectTime(boolean selectTime) {
            this.selectTime = selectTime;
        }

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

        public List<InspectOrderService> getService() {
            return service;
        }

        public void setService(List<InspectOrderService> service) {
            this.service = service;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
