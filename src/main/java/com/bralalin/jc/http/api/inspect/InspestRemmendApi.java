/*
 * Request for api/v1/app/detect/eva/list keyed by detectId; its setter returns void rather than
 * this, unlike the chained setters elsewhere, and a getter reads the value back.
 */
package com.bralalin.jc.http.api.inspect;

import com.hjq.http.config.IRequestApi;

public final class InspestRemmendApi implements IRequestApi {


    private String detectId;

    public String getDetectId() {
        return detectId;
    }

    public void setDetectId(String detectId) {
        this.detectId = detectId;
    }

    @Override
    public String getApi() {
        return "api/v1/app/detect/eva/list";
    }
}
