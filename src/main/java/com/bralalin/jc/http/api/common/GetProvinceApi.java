/*
 * Fetches the province list; it takes no request fields.
 */
package com.bralalin.jc.http.api.common;

import com.hjq.http.config.IRequestApi;

public final class GetProvinceApi implements IRequestApi {
    @Override
    public String getApi() {
        return "api/v1/app/index/get/province";
    }
}
