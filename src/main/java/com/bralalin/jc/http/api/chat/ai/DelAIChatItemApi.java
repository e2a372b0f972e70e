/*
 * Names the AI delete endpoint and carries an id field with the request.
 */
package com.bralalin.jc.http.api.chat.ai;

import com.hjq.http.config.IRequestApi;

/**
 * 删除ai接口
 */
public final class DelAIChatItemApi implements IRequestApi {
    private String id;
    @Override
    public String getApi() {
        return "api/v1/app/ai/del";
    }
}
