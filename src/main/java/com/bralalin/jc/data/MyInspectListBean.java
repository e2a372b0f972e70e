/*
 * Serializable record of one paid order: order number, contact, address parts, paid price,
 * service, status, creation and completion times, hospital and detect ids, plus the linked item.
 * Every field is a string except jcDetect, which holds the nested JcDetect declared at the end of
 * the class. That nested type is an inner class, so each instance is tied to an enclosing
 * MyInspectListBean and is created as outer.new JcDetect(). Serializing an inner instance
 * therefore also writes out its enclosing bean.
 */
package com.bralalin.jc.data;

import java.io.Serializable;

/**
 * 线下体检 支付后内容
 */
public class MyInspectListBean implements Serializable {
    private String createTime;
    private String hospital;//医院id
    private String detectId;//体检项目ID
    /**
     * comTime is independent of createTime; each setter writes only its own field.
     */
    private String comTime;
    private String id;
    /**
     * String here, while InspectReportListBean stores isPro as Long; moving a value across needs
     * Long.parseLong, which throws NumberFormatException on non-numeric text.
     */
    private String isPro;
    /**
     * This refers to the inner JcDetect declared below, not com.bralalin.jc.data.JcDetect. Assigning
     * one to the other does not compile.
     */
    private JcDetect jcDetect;
    private String orderAddress;
    private String orderArea;
    private String orderCity;
    private String orderNum;
    /**
     * Paid price is kept as text, as are the prices of the nested JcDetect.
     */
    private String orderPayPrice;
    private String orderPhone;
    private String orderProvince;
    private String orderService;
    private String orderStatus;
    private String orderUserName;
    /**
     * serviceName sits beside orderService; the two are separate fields, and neither setter
     * touches the other.
     */
    private String serviceName;



    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getDetectId() {
        return detectId;
    }

    public void setDetectId(String detectId) {
        this.detectId = detectId;
    }

    public String getComTime() {
        return comTime;
    }

    public void setComTime(String comTime) {
        this.comTime = comTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsPro() {
        return isPro;
    }

    public void setIsPro(String isPro) {
        this.isPro = isPro;
    }

    /**
     * Returns the inner JcDetect; copying it into the top-level type means converting each String
     * price to Double and detectBuy to Long.
     */
    public JcDetect getJcDetect() {
        return jcDetect;
    }

    public void setJcDetect(JcDetect jcDetect) {
        this.jcDetect = jcDetect;
    }

    public String getOrderAddress() {
        return orderAddress;
    }

    public void setOrderAddress(String orderAddress) {
        this.orderAddress = orderAddress;
    }

    public String getOrderArea() {
        return orderArea;
    }

    public void setOrderArea(String orderArea) {
        this.orderArea = orderArea;
    }

    public String getOrderCity() {
        return orderCity;
    }

    public void setOrderCity(String orderCity) {
        this.orderCity = orderCity;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getOrderPayPrice() {
        return orderPayPrice;
    }

    public void setOrderPayPrice(String orderPayPrice) {
        this.orderPayPrice = orderPayPrice;
    }

    public String getOrderPhone() {
        return orderPhone;
    }

    public void setOrderPhone(String orderPhone) {
        this.orderPhone = orderPhone;
    }

    public String getOrderProvince() {
        return orderProvince;
    }

    public void setOrderProvince(String orderProvince) {
        this.orderProvince = orderProvince;
    }

    public String getOrderService() {
        return orderService;
    }

    public void setOrderService(String orderService) {
        this.orderService = orderService;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderUserName() {
        return orderUserName;
    }

    public void setOrderUserName(String orderUserName) {
        this.orderUserName = orderUserName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * Mirrors the top-level JcDetect except that every field, prices and buy figure included, is a
     * String and there is no updateTime; for example, a price of 12.5 arrives here as the text
     * "12.5" and needs Double.parseDouble before any arithmetic.
     */
    public  class JcDetect implements Serializable {
        private String detectBuy;
        private String detectName;
        private String detectOriginalPrice;
        private String detectPic;
        /**
         * Double.parseDouble on this value throws NullPointerException when it is null and
         * NumberFormatException when it is not numeric text.
         */
        private String detectPrice;
        private String checkType;
        private String id;

        public String getDetectBuy() {
            return detectBuy;
        }

        public void setDetectBuy(String detectBuy) {
            this.detectBuy = detectBuy;
        }

        public String getDetectName() {
            return detectName;
        }

        public void setDetectName(String detectName) {
            this.detectName = detectName;
        }

        public String getDetectOriginalPrice() {
            return detectOriginalPrice;
        }

        public void setDetectOriginalPrice(String detectOriginalPrice) {
            this.detectOriginalPrice = detectOriginalPrice;
        }

        public String getDetectPic() {
            return detectPic;
        }

        public void setDetectPic(String detectPic) {
            this.detectPic = detectPic;
        }

        public String getDetectPrice() {
            return detectPrice;
        }

        public void setDetectPrice(String detectPrice) {
            this.detectPrice = detectPrice;
        }

        public String getCheckType() {
            return checkType;
        }

        public void setCheckType(String checkType) {
            this.checkType = checkType;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
