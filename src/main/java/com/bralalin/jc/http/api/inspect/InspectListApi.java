/*
 * Request for api/v1/app/detect/list carrying name, petType and symTypeIds, each assigned by a
 * setter that returns this, so the calls chain in any order and unset ones stay null.
 */
package com.bralalin.jc.http.api.inspect;

import com.hjq.http.config.IRequestApi;

public final class InspectListApi implements IRequestApi {

    private String name;
    private String petType;
    private String symTypeIds;

    public InspectListApi setName(String name) {
        this.name = name;
        return this;
    }

    public InspectListApi setPetType(String petType) {
        this.petType = petType;
        return this;
    }

    public InspectListApi setSymTypeIds(String symTypeIds) {
        this.symTypeIds = symTypeIds;
        return this;
    }

    @Override
    public String getApi() {
        return "api/v1/app/detect/list";
    }
}
