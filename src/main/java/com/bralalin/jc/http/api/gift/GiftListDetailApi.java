/*
 * Pairs a request for one item's details, sent by id to api/v1/app/pro/view, with the nested types
 * its reply is read into. Bean holds the item's text and price Strings, a collected flag, and two
 * lists whose elements are BannerGifts picture urls and DetailViewBean description paths. Every
 * type here implements Serializable so a request or a filled Bean can be written with Java
 * serialization, which also needs the concrete List classes held at runtime to be serializable.
 */
package com.bralalin.jc.http.api.gift;

import com.hjq.http.config.IRequestApi;

import java.io.Serializable;
import java.util.List;

public final class GiftListDetailApi implements IRequestApi, Serializable {

    /**
     * The only request state, set through setId, which returns this so it can be chained onto
     * construction.
     */
    private String id;

    public GiftListDetailApi setId(String id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "api/v1/app/pro/view";
    }

    /**
     * Reply shape for one item; prices and counts are all Strings, so any arithmetic or comparison
     * needs the caller to parse them and to handle null or text that is not a number.
     */
    public static final class Bean implements Serializable{

        private String freeShip;
        private String id;
        private String proCount;
        private String proStand;
        private String proOriginalPrice;
        private String proDesc;
        private String weight;

        private String proPic;
        private String proName;
        private String proBuy;
        private String proPrice;
        /**
         * Primitive boolean, so a Bean that was never given a value reads false rather than null.
         */
        private boolean collected;

        /**
         * Both lists stay null until set, so callers must check for null as well as empty before
         * iterating.
         */
        private List<DetailViewBean> views;
        private List<BannerGifts> banners;

        public void setBanners(List<BannerGifts> banners) {
            this.banners = banners;
        }

        public List<BannerGifts> getBanners() {
            return banners;
        }

        public boolean isCollected() {
            return collected;
        }

        public void setCollected(boolean collected) {
            this.collected = collected;
        }

        public String getFreeShip() {
            return freeShip;
        }

        public void setFreeShip(String freeShip) {
            this.freeShip = freeShip;
        }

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

        public String getProCount() {
            return proCount;
        }

        public void setProCount(String proCount) {
            this.proCount = proCount;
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

        public String getProDesc() {
            return proDesc;
        }

        public void setProDesc(String proDesc) {
            this.proDesc = proDesc;
        }

        public String getProStand() {
            return proStand;
        }

        public void setProStand(String proStand) {
            this.proStand = proStand;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public List<DetailViewBean> getViews() {
            return views;
        }

        public void setViews(List<DetailViewBean> views) {
            this.views = views;
        }

    }
    /**
     * Element type of Bean.banners, holding one picture url per entry.
     */
    public static class BannerGifts implements Serializable {
        private String picUrl;

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }
    /**
     * Element type of Bean.views; InspectListDetailApi declares its own class of the same shape,
     * and the two are distinct types that cannot be mixed in one list.
     */
    public static class DetailViewBean implements Serializable{

        private String descPath;

        public String getDescPath() {
            return descPath;
        }

        public void setDescPath(String descPath) {
            this.descPath = descPath;
        }

    }
}
