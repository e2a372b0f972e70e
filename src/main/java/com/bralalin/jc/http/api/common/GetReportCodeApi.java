/*
 * Looks up a report by its code, which is set through a chaining setter and sent to the report
 * code view endpoint.
 */
package com.bralalin.jc.http.api.common;

import com.hjq.http.config.IRequestApi;

public final class GetReportCodeApi implements IRequestApi {
    //code	string	报告编码		否
    private String code;

    public GetReportCodeApi setCode(String code) {
        this.code = code;
        return this;
    }

    @Override
    public String getApi() {
        return "api/v1/app/report/view/code";
    }
}
