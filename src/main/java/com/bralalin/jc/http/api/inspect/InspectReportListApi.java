/*
 * Request for api/v1/app/report/mine whose only field, status, has no setter in this class.
 */
package com.bralalin.jc.http.api.inspect;

import com.hjq.http.config.IRequestApi;

/**
 * @reson 获取自己的检测报告列表
 **/

public final class InspectReportListApi implements IRequestApi {
    private String status;

    @Override
    public String getApi() {
        return "api/v1/app/report/mine";
    }
}
