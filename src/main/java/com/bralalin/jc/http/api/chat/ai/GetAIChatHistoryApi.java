/*
 * Request for one conversation's messages; setTitleId returns this for chaining, and titleId takes
 * the id from a GetAIChatListApi.Bean.
 */
package com.bralalin.jc.http.api.chat.ai;

import com.hjq.http.config.IRequestApi;

/**
 * 获取一次ai聊天的全部内容; the reply is a list of AIChatBean.
 */
public final class GetAIChatHistoryApi implements IRequestApi {

    private String titleId;

    public GetAIChatHistoryApi setTitleId(String titleId) {
        this.titleId = titleId;
        return this;
    }

    @Override
    public String getApi() {
        return "api/v1/app/ai/history";
    }
}
