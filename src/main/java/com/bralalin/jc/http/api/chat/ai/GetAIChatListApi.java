/*
 * Request that carries no fields of its own; each reply Bean gives the id to pass to
 * GetAIChatHistoryApi and a title to show.
 */
package com.bralalin.jc.http.api.chat.ai;

import com.hjq.http.config.IRequestApi;

/**
 * 获取ai聊天历史标题列表
 */
public final class GetAIChatListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/v1/app/ai/title/list";
    }

    /**
     * One past conversation: id is its titleId.
     */
    public static final class Bean {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
