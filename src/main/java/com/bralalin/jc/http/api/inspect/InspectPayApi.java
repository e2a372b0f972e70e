/*
 * Request with no parameters that targets the path api/v1/app/detect/order/down.
 */
package com.bralalin.jc.http.api.inspect;

import com.hjq.http.config.IRequestApi;

public final class InspectPayApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/v1/app/detect/order/down";
    }
}
