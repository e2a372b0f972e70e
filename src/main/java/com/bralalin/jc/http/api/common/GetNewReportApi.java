/*
 * Requests the report entry from the index report endpoint with no parameters; Bean holds the
 * reply's id, detect id and two time strings, and exposes them through getters only.
 */
package com.bralalin.jc.http.api.common;

import com.hjq.http.config.IRequestApi;

public final class GetNewReportApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/v1/app/index/report";
    }

    public static final class Bean {
        private String createTime;
        private String detectId;
        private String id;
        private String comTime;
        public String getComTime() { return comTime; }
        public String getCreateTime() { return createTime; }
        public String getDetectId() { return detectId; }
        public String getId() { return id; }
    }
}
