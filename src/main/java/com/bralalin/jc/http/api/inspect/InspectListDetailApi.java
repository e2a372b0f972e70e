/*
 * Pairs the request for one item's details, sent by id to api/v1/app/detect/view, with the types
 * its reply is read into. Bean gathers the item's String fields, a hospitalId, a list of
 * DetailViewBean description paths, a list of BannerRows and one InspectEvaData. The outer class,
 * Bean and DetailViewBean implement Serializable for Java serialization, which also needs the
 * BannerRows and InspectEvaData instances and the concrete list classes held at runtime to be
 * serializable.
 */
package com.bralalin.jc.http.api.inspect;

import com.bralalin.jc.data.BannerRows;
import com.bralalin.jc.data.InspectEvaData;
import com.hjq.http.config.IRequestApi;

import java.io.Serializable;
import java.util.List;

/**
 * @reson 获取检测的具体信息
 **/

public final class InspectListDetailApi implements IRequestApi, Serializable {


    /**
     * The only request state; setId returns this so the id can be set in the same expression that
     * builds the request.
     */
    private String id;

    public InspectListDetailApi setId(String id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "api/v1/app/detect/view";
    }

    /**
     * Plain holder with a getter and setter for each field and no logic; it is not final, so it
     * can be subclassed. Prices and counts are Strings, so numeric use needs parsing that handles
     * null or text that is not a number.
     */
    public static class Bean implements Serializable {

        private String id;
        private String detectPrice;
        private String detectPriceDesc;
        private String detectBuy;
        private String detectCount;
        private String detectOriginalPrice;

        private String detectName;
        /**
         * 检测的病症检查描述
         */
        private String detectContent;
        /**
         * 检测的医院地址
         */
        private String detectPlace;

        private String detectPic;

        private String freeShip;

        private String serviceText;
        private String checkType;
        /**
         * 检测周期
         */
        private String detectTime;
        private String sym;

        private String hospitalId;

        /**
         * Null until set, so check before iterating.
         */
        private List<DetailViewBean> views;

        /**
         * Uses the shared BannerRows type from the data package, whereas the gift detail bean
         * keeps its own BannerGifts class.
         */
        private List<BannerRows> banners;
        /**
         * A single object rather than a list; it stays null when not set.
         */
        private InspectEvaData evaData;

        public List<BannerRows> getBanners() {
            return banners;
        }

        public void setBanners(List<BannerRows> banners) {
            this.banners = banners;
        }

        public String getDetectBuy() {
            return detectBuy;
        }

        public void setDetectBuy(String detectBuy) {
            this.detectBuy = detectBuy;
        }

        public String getDetectContent() {
            return detectContent;
        }

        public void setDetectContent(String detectContent) {
            this.detectContent = detectContent;
        }

        public String getDetectCount() {
            return detectCount;
        }

        public void setDetectCount(String detectCount) {
            this.detectCount = detectCount;
        }

        public String getDetectPriceDesc() {
            return detectPriceDesc;
        }

        public void setDetectPriceDesc(String detectPriceDesc) {
            this.detectPriceDesc = detectPriceDesc;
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

        public String getDetectPlace() {
            return detectPlace;
        }

        public void setDetectPlace(String detectPlace) {
            this.detectPlace = detectPlace;
        }

        public String getDetectPrice() {
            return detectPrice;
        }

        public void setDetectPrice(String detectPrice) {
            this.detectPrice = detectPrice;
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

        public String getServiceText() {
            return serviceText;
        }

        public void setServiceText(String serviceText) {
            this.serviceText = serviceText;
        }

        public String getCheckType() {
            return checkType;
        }

        public void setCheckType(String checkType) {
            this.checkType = checkType;
        }

        public String getDetectTime() {
            return detectTime;
        }

        public void setDetectTime(String detectTime) {
            this.detectTime = detectTime;
        }

        public String getSym() {
            return sym;
        }

        public void setSym(String sym) {
            this.sym = sym;
        }

        public List<DetailViewBean> getViews() {
            return views;
        }

        public void setViews(List<DetailViewBean> views) {
            this.views = views;
        }

        public String getHospitalId() {
            return hospitalId;
        }

        public void setHospitalId(String hospitalId) {
            this.hospitalId = hospitalId;
        }

        public InspectEvaData getEvaData() {
            return evaData;
        }

        public void setEvaData(InspectEvaData evaData) {
            this.evaData = evaData;
        }
    }

    /**
     * Same shape as GiftListDetailApi.DetailViewBean but a separate class, so a list of one cannot
     * be assigned to a field typed with the other.
     */
    public static class DetailViewBean implements Serializable {
        private String descPath;

        public String getDescPath() {
            return descPath;
        }

        public void setDescPath(String descPath) {
            this.descPath = descPath;
        }
    }

}
