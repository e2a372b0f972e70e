/*
 * Request for api/v1/app/detect/sampled/view addressed by two values, detect and id. Bean is the
 * reply shape: name, price, picture and id Strings plus a list of DetailViewBean entries, each
 * carrying one viewPic. This DetailViewBean holds a picture field rather than a description path
 * and does not implement Serializable, so it differs from the same-named classes in the other
 * detail requests.
 */
package com.bralalin.jc.http.api.inspect;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * @reson 获取采样详情
 **/

public final class InspectSampledDetailApi implements IRequestApi {

    /**
     * Each setter returns this, so both values can be set in one chained expression; whichever one
     * is skipped stays null.
     */
    private String detect;
    private String id;

    public InspectSampledDetailApi setDetect(String detect) {
        this.detect = detect;
        return this;
    }

    public InspectSampledDetailApi setId(String id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "api/v1/app/detect/sampled/view";
    }

    public static final class Bean {

        private String sampledName;
        private String freeShip;
        private String sampledPic;
        private String id;
        private String sampledPrice;
        /**
         * Null until set; check before iterating.
         */
        private List<DetailViewBean> views;

        public String getSampledName() {
            return sampledName;
        }

        public void setSampledName(String sampledName) {
            this.sampledName = sampledName;
        }

        public String getFreeShip() {
            return freeShip;
        }

        public void setFreeShip(String freeShip) {
            this.freeShip = freeShip;
        }

        public String getSampledPic() {
            return sampledPic;
        }

        public void setSampledPic(String sampledPic) {
            this.sampledPic = sampledPic;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSampledPrice() {
            return sampledPrice;
        }

        public void setSampledPrice(String sampledPrice) {
            this.sampledPrice = sampledPrice;
        }

        public List<DetailViewBean> getViews() {
            return views;
        }

        public void setViews(List<DetailViewBean> views) {
            this.views = views;
        }
    }

    public static class DetailViewBean {
        private String viewPic;

        public String getViewPic() {
            return viewPic;
        }

        public void setViewPic(String viewPic) {
            this.viewPic = viewPic;
        }
    }
}
