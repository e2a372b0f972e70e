/*
 * Serializable description of one detect item that holds a name, picture, id, check type and
 * update time as strings, a Long buy figure and two Double prices. InspectReportListBean's
 * jcDetect field uses this type; accessors store and return values without conversion or
 * validation.
 */
package com.bralalin.jc.data;

import java.io.Serializable;

public class JcDetect implements Serializable {
    /**
     * Boxed Long, null until set; unboxing null throws NullPointerException.
     */
    private Long detectBuy;
    private String detectName;
    /**
     * Double, so a price such as 0.1 carries binary rounding, and unboxing a null price to double
     * throws NullPointerException.
     */
    private Double detectOriginalPrice;
    private String detectPic;
    private Double detectPrice;
    private String id;
    private String checkType;
    private String updateTime;

    public Long getDetectBuy() {
        return detectBuy;
    }

    public void setDetectBuy(Long detectBuy) {
        this.detectBuy = detectBuy;
    }

    public String getDetectName() {
        return detectName;
    }

    public void setDetectName(String detectName) {
        this.detectName = detectName;
    }

    public Double getDetectOriginalPrice() {
        return detectOriginalPrice;
    }

    public void setDetectOriginalPrice(Double detectOriginalPrice) {
        this.detectOriginalPrice = detectOriginalPrice;
    }

    public String getDetectPic() {
        return detectPic;
    }

    public void setDetectPic(String detectPic) {
        this.detectPic = detectPic;
    }

    public Double getDetectPrice() {
        return detectPrice;
    }

    public void setDetectPrice(Double detectPrice) {
        this.detectPrice = detectPrice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCheckType() {
        return checkType;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }
}
