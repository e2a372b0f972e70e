/*
 * Request for api/v1/app/detect/order/service/address holding a detectId plus province, city and
 * area Strings, none of which has a setter here.
 */
package com.bralalin.jc.http.api.inspect;

import com.hjq.http.config.IRequestApi;

/**
 * @reson 获取在那个地区服务中获取检测项目
 **/

public final class InspectOrderServiceApi implements IRequestApi {

    private String detectId;
    private String city;
    private String area;
    private String province;

    @Override
    public String getApi() {
        return "api/v1/app/detect/order/service/address";
    }


}
