/*
 * Request for api/v1/app/report/question/save with three String fields and no setters or
 * constructor in this class.
 */
package com.bralalin.jc.http.api.inspect;

import com.hjq.http.config.IRequestApi;

public final class InspectReportSubQApi implements IRequestApi {

    /**
     * "content": "问题内容",
     * "phone": "联系电话",
     * "reportId": "报告id"
     */

    private String content;
    private String phone;
    private String reportId;

    @Override
    public String getApi() {
        return "api/v1/app/report/question/save";
    }
}
