/*
 * Fetches dictionary values from the dict endpoint for the item key set through the chaining
 * setter.
 */
package com.bralalin.jc.http.api.common;

import com.hjq.http.config.IRequestApi;

//字典值接口
public final class GetDictApi implements IRequestApi {
    private String item;

    public GetDictApi setItem(String item) {
        this.item = item;
        return this;
    }

    @Override
    public String getApi() {
        return "api/v1/app/index/dict";
    }
}
