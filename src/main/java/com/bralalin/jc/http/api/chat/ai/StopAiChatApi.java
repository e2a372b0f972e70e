/*
 * Asks the stream stop endpoint to halt an AI reply, identified by the id set through the chaining
 * setter.
 */
package com.bralalin.jc.http.api.chat.ai;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestClient;

public final class StopAiChatApi implements IRequestApi , IRequestClient {

    private String id;

    public StopAiChatApi setId(String id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "api/v1/app/ai/reply/stream/stop";
    }
}
