/*
 * Request for api/v1/app/detect/order/cal combining a pro flag, serviceType, an AddressBean,
 * detectId and discount; pro is primitive, so it defaults to false.
 */
package com.bralalin.jc.http.api.inspect;

import com.bralalin.jc.data.AddressBean;
import com.hjq.http.config.IRequestApi;

public final class InspectOrderTotalPriceApi implements IRequestApi {


    private boolean pro;
    private String serviceType;
    private AddressBean address;
    private String detectId;

    private String discount;

    @Override
    public String getApi() {
        return "api/v1/app/detect/order/cal";
    }
}
