/*
 * Request for one report, sent by id to api/v1/app/report/view, with Bean as the shape of its
 * reply. Bean holds identifier Strings such as orderId, detectId and petId, a reportUrl, one
 * JcDetect, a list of ReportDetailsBean results and an eva flag. None of these types implements
 * Serializable, unlike the item detail beans in this package.
 */
package com.bralalin.jc.http.api.inspect;

import com.bralalin.jc.data.JcDetect;
import com.bralalin.jc.data.ReportDetailsBean;
import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * @reson 获取报告的具体信息
 **/

public final class InspectReportDetailApi implements IRequestApi {


    /**
     * Report id set through setId, which returns this for chaining.
     */
    private String id;

    public InspectReportDetailApi setId(String id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "api/v1/app/report/view";
    }

    /**
     * Flat holder with a getter and setter per field and no logic; comTime and createTime are
     * Strings, so ordering them compares text unless the caller parses them.
     */
    public static final class Bean {
        private String id;
        private String comTime;
        private String orderId;
        private String serviceType;
        private String detectId;
        private String createTime;
        private String reportUrl;
        /**
         * Single JcDetect object that stays null until set.
         */
        private JcDetect jcDetect;
        private String petId;
        private String surName;
        private String sampleNum;
        /**
         * Stays null until set, so check it before iterating.
         */
        private List<ReportDetailsBean> results;
        /**
         * Primitive boolean read through isEva; false until set.
         */
        private boolean eva;

        public boolean isEva() {
            return eva;
        }

        public void setEva(boolean eva) {
            this.eva = eva;
        }

        public String getComTime() {
            return comTime;
        }

        public void setComTime(String comTime) {
            this.comTime = comTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDetectId() {
            return detectId;
        }

        public void setDetectId(String detectId) {
            this.detectId = detectId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public JcDetect getJcDetect() {
            return jcDetect;
        }

        public void setJcDetect(JcDetect jcDetect) {
            this.jcDetect = jcDetect;
        }

        public List<ReportDetailsBean> getResults() {
            return results;
        }

        public void setResults(List<ReportDetailsBean> results) {
            this.results = results;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getPetId() {
            return petId;
        }

        public void setPetId(String petId) {
            this.petId = petId;
        }

        public String getReportUrl() {
            return reportUrl;
        }

        public void setReportUrl(String reportUrl) {
            this.reportUrl = reportUrl;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public String getSurName() {
            return surName;
        }

        public void setSurName(String surName) {
            this.surName = surName;
        }

        public String getSampleNum() {
            return sampleNum;
        }

        public void setSampleNum(String sampleNum) {
            this.sampleNum = sampleNum;
        }
    }
}
