package com.bralalin.jc.data;

/**
 * 礼遇订单中的一件商品。Built on the order screen and sent in the order body; read back from
 * order details, where proPic is preferred and pic is the fallback image.
 */
public class GiftPayItemBean {
    private String proId;
    private String proName;
    private String proNum;
    private String proPrice;
    private String proPic;
    private String pic;

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getProNum() {
        return proNum;
    }

    public void setProNum(String proNum) {
        this.proNum = proNum;
    }

    public String getProPrice() {
        return proPrice;
    }

    public void setProPrice(String proPrice) {
        this.proPrice = proPrice;
    }

    public String getProPic() {
        return proPic;
    }

    public void setProPic(String proPic) {
        this.proPic = proPic;
    }

    public String getPic() {
        return pic;
    }
}
