/*
 * Describes the request that calculates a sampling order's total from the detection item id, the
 * province, city and area, and a business id.
 */
package com.bralalin.jc.http.api.inspect;

import com.hjq.http.config.IRequestApi;

public final class SamplerOrderTotalPriceApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/v1/app/detect/sampled/cal/order";
    }

    /**
     * 检测物 id
     */
    private String detectId;
    /**
     * 省
     */
    private String province;
    /**
     * 市
     */
    private String city;
    /**
     * 地区
     */
    private String area;
    /**
     * 商家部分，区分不同商家的校验 id
     */
    private String businessId;
}
