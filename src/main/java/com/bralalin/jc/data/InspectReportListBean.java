/*
 * Serializable record of one order and its report: order number, contact, address parts, paid
 * price, service, order and report statuses, plus the linked JcDetect item. Every field except
 * isPro and jcDetect is a string, and every accessor passes its field through unchanged.
 * Serializing an instance also writes out the attached JcDetect, which itself implements
 * Serializable.
 */
package com.bralalin.jc.data;

import java.io.Serializable;

public class InspectReportListBean implements Serializable {
    private String comTime;
    private String detectId;
    private String id;
    /**
     * Boxed Long, so a missing value stays null; unboxing it, as in long p = getIsPro(), throws
     * NullPointerException when it is null.
     */
    private Long isPro;
    /**
     * This is com.bralalin.jc.data.JcDetect, not the inner JcDetect of MyInspectListBean; the two types
     * are not interchangeable.
     */
    private JcDetect jcDetect;
    private String orderAddress;
    private String orderArea;
    private String orderCity;
    private String orderNum;
    /**
     * Paid price is held as text, unlike the Double prices inside jcDetect; moving between the two
     * needs explicit parsing.
     */
    private String orderPayPrice;
    private String orderPhone;
    private String orderProvince;
    private String orderService;
    private String orderStatus;
    private String orderUserName;
    /**
     * reportStatus exists here and not in MyInspectListBean, which instead carries createTime,
     * hospital and serviceName.
     */
    private String reportStatus;

    public String getDetectId() {
        return detectId;
    }

    /**
     * detectId is stored apart from jcDetect's id; setting one does not update the other.
     */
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

    public Long getIsPro() {
        return isPro;
    }

    public void setIsPro(Long isPro) {
        this.isPro = isPro;
    }

    /**
     * Returns the top-level JcDetect, so getDetectPrice on the result yields a Double rather than
     * a String.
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

    public String getReportStatus() {
        return reportStatus;
    }

    public void setReportStatus(String reportStatus) {
        this.reportStatus = reportStatus;
    }
}
