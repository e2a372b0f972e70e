/*
 * Describes a request with no parameters, sent to the sampled type path under detect.
 */
package com.bralalin.jc.http.api.inspect;

import com.hjq.http.config.IRequestApi;

public final class SampledTypeApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/v1/app/detect/sampled/type";
    }

}
