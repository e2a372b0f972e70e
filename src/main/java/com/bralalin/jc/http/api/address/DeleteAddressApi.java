/*
 * Names the address delete endpoint; it declares no request fields of its own.
 */
package com.bralalin.jc.http.api.address;

import com.hjq.http.config.IRequestApi;

public final class DeleteAddressApi implements IRequestApi {
    @Override
    public String getApi() {
        return "api/v1/app/address/del";
    }
}
