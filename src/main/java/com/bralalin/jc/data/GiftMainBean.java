/*
 * Serializable holder for one product entry with an id, name, picture, a buy figure and two
 * prices, all stored as strings. Accessors copy values in and out unchanged.
 */
package com.bralalin.jc.data;

import java.io.Serializable;

/**
 * 公用首页礼包数据
 */
public class GiftMainBean implements Serializable {

    private String id;
    private String proBuy;
    private String proName;
    /**
     * Both prices are strings, so comparing or subtracting them needs parsing first; nothing
     * checks that they are numeric when set.
     */
    private String proOriginalPrice;
    private String proPic;
    private String proPrice;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProBuy() {
        return proBuy;
    }

    public void setProBuy(String proBuy) {
        this.proBuy = proBuy;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getProOriginalPrice() {
        return proOriginalPrice;
    }

    public void setProOriginalPrice(String proOriginalPrice) {
        this.proOriginalPrice = proOriginalPrice;
    }

    public String getProPic() {
        return proPic;
    }

    public void setProPic(String proPic) {
        this.proPic = proPic;
    }

    public String getProPrice() {
        return proPrice;
    }

    public void setProPrice(String proPrice) {
        this.proPrice = proPrice;
    }
}
