/*
 * Describes a request with no parameters, sent to the index work/time path.
 */
package com.bralalin.jc.http.api.inspect;

import com.hjq.http.config.IRequestApi;

public final class WorkTimeApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/v1/app/index/work/time";
    }

}
