/*
 * Describes a request with no parameters that goes to the path for placing a sampling order.
 */
package com.bralalin.jc.http.api.inspect;

import com.hjq.http.config.IRequestApi;

/**
 * SamplerOrderBuyApi  下单
 */
public final class SamplerOrderBuyApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/v1/app/detect/sampled/down/order";
    }

}
