/*
 * Describes the inspection order detail request: setOrder chains the order id onto the request,
 * and the reply parses into Bean. Bean holds the order's status, payment, pet and place fields,
 * plus nested parts: the detection item as JcDetect, the visiting tester as SurUserBean, the
 * express addresses as ExpressAddressBean, the progress as StepBean entries and the shipments as
 * EmsBean entries. Every nested type shown here has getters only, so its values come only from the
 * reply.
 */
package com.bralalin.jc.http.api.inspect;

import com.bralalin.jc.data.EmsBean;
import com.bralalin.jc.data.JcDetect;
import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * @reson 获取我的检测订单详情（快邮、上门、到院）
 **/

public final class MyInspectOrderDetailApi implements IRequestApi {

    /**
     * 订单id
     */
    private String order;

    /**
     * Returns this, so it can be chained right after the constructor.
     */
    public MyInspectOrderDetailApi setOrder(String order) {
        this.order = order;
        return this;
    }

    @Override
    public String getApi() {
        return "api/v1/app/detect/order/view";
    }

    /**
     * Order detail. reportId is null until a report exists; surUser, doorTime, hospital, address
     * and emsData are null when they do not apply to the order's service.
     */
    public static final class Bean {
        /**
         * Order number for display; the request itself is keyed by the id passed to setOrder.
         */
        private String orderNum;
        /**
         * createTime and doorTime stay as server text; nothing here parses dates.
         */
        private String createTime;
        /**
         * SELF_TEST, ON_SITE, ON_SITE_PRO or DOCTOR.
         */
        private String orderService;
        private String serviceName;
        /**
         * orderStatus is a code and orderStatusName its display text, so logic should test the
         * code, not the name.
         */
        private String orderStatus;
        private String orderStatusName;
        /**
         * "WX" = 微信支付, anything else 支付宝.
         */
        private String orderPayType;
        private String orderCity;
        private String orderArea;
        private String orderAddress;
        private String petName;
        private String petSymptom;
        private String doctorPetName;
        private String doctorPetAge;
        private String doorTime;
        private String hospital;
        private String reportId;
        /**
         * Primitive, so a missing value reads as false (no review entry).
         */
        private boolean eva;
        private JcDetect jcDetect;
        private SurUserBean surUser;
        private ExpressAddressBean address;
        /**
         * Progress steps in reply order; each step's time tells a reached step from a pending one.
         */
        private List<StepBean> steps;
        /**
         * A list rather than a single EmsBean, so one order can carry several shipments, each with
         * its own carrier header.
         */
        private List<EmsBean> emsData;

        public String getOrderNum() {
            return orderNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getOrderService() {
            return orderService;
        }

        public String getServiceName() {
            return serviceName;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderStatusName() {
            return orderStatusName;
        }

        public String getOrderPayType() {
            return orderPayType;
        }

        public String getOrderCity() {
            return orderCity;
        }

        public String getOrderArea() {
            return orderArea;
        }

        public String getOrderAddress() {
            return orderAddress;
        }

        public String getPetName() {
            return petName;
        }

        public String getPetSymptom() {
            return petSymptom;
        }

        public String getDoctorPetName() {
            return doctorPetName;
        }

        public String getDoctorPetAge() {
            return doctorPetAge;
        }

        public String getDoorTime() {
            return doorTime;
        }

        public String getHospital() {
            return hospital;
        }

        public String getReportId() {
            return reportId;
        }

        public boolean isEva() {
            return eva;
        }

        public JcDetect getJcDetect() {
            return jcDetect;
        }

        public SurUserBean getSurUser() {
            return surUser;
        }

        public ExpressAddressBean getAddress() {
            return address;
        }

        public List<StepBean> getSteps() {
            return steps;
        }

        public List<EmsBean> getEmsData() {
            return emsData;
        }
    }

    /**
     * 上门检测员: picture, name and phone number.
     */
    public static final class SurUserBean {
        private String userPic;
        private String name;
        private String phoneAll;

        public String getUserPic() {
            return userPic;
        }

        public String getName() {
            return name;
        }

        public String getPhoneAll() {
            return phoneAll;
        }
    }

    /**
     * 快邮检测的寄出地与寄达地, used to place the route on the map.
     */
    public static final class ExpressAddressBean {
        /**
         * The start side has only province and city, while the end side has city, area and street
         * address, so the two ends are placed with different detail.
         */
        private String startProvince;
        private String startCity;
        private String endCity;
        private String endArea;
        private String endAddress;

        public String getStartProvince() {
            return startProvince;
        }

        public String getStartCity() {
            return startCity;
        }

        public String getEndCity() {
            return endCity;
        }

        public String getEndArea() {
            return endArea;
        }

        public String getEndAddress() {
            return endAddress;
        }
    }

    /**
     * 订单进度的一步; time is null for a step not yet reached.
     */
    public static final class StepBean {
        private String name;
        private String time;

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }
    }
}
