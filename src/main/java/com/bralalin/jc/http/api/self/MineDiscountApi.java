/*
 * Describes a request with no parameters for the current user's discounts.
 */
package com.bralalin.jc.http.api.self;

import com.hjq.http.config.IRequestApi;

public final class MineDiscountApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/v1/app/user/mine/discounts";
    }

}
