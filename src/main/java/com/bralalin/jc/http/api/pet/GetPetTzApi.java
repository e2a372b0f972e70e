/*
 * Describes the request for a pet's day weight values. The pet id and a day limit, 7 for a week or
 * 30 for a month, are set through chainable setters.
 */
package com.bralalin.jc.http.api.pet;

import com.hjq.http.config.IRequestApi;

public final class GetPetTzApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/v1/app/pet/day/weight";
    }

    public GetPetTzApi setPetId(String petId) {
        this.petId = petId;
        return this;
    }

    public GetPetTzApi setLimit(Integer limit) {
        this.limit = limit;
        return this;
    }

    /**
     * 宠物id
     */
    private String petId;
    /**
     * 周：7  月：30
     */
    private Integer limit;
}
