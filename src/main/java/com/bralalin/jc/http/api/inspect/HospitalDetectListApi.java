/*
 * Request for api/v1/app/detect/hospital/list holding name, petType and symTypeIds, each set by a
 * setter that returns this; any left unset stays null.
 */
package com.bralalin.jc.http.api.inspect;

import com.hjq.http.config.IRequestApi;

public final class HospitalDetectListApi implements IRequestApi {

    /**
     * These fields and setters match InspectListApi exactly; the two classes differ only in the
     * path getApi returns.
     */
    private String name;
    private String petType;
    private String symTypeIds;

    public HospitalDetectListApi setName(String name) {
        this.name = name;
        return this;
    }

    public HospitalDetectListApi setPetType(String petType) {
        this.petType = petType;
        return this;
    }

    public HospitalDetectListApi setSymTypeIds(String symTypeIds) {
        this.symTypeIds = symTypeIds;
        return this;
    }

    @Override
    public String getApi() {
        return "api/v1/app/detect/hospital/list";
    }
}
