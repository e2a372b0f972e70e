/*
 * Describes the request for a pet's day list, keyed by the pet id and a year-month date string.
 */
package com.bralalin.jc.http.api.pet;

import com.hjq.http.config.IRequestApi;

public final class GetDialyListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/v1/app/pet/day/list";
    }

    /**
     * 宠物 id
     */
    private String petId;
    /**
     * yyyy-MM 格式日期
     */
    private String date;
}
