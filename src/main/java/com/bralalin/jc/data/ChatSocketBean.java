package com.bralalin.jc.data;

/**
 * 客服聊天的一条消息，既是 WebSocket 收发的 JSON 帧，也是聊天记录列表的一项。
 * type: INFO, USER, SYS, SYS_AI (PING is only sent); mine: null, "1" (own message) or another value.
 */
public class ChatSocketBean {
    private String type;
    private String content;
    /**
     * "cn" or "en"; only written by the client.
     */
    private String lang;
    private String time;
    private String mine;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMine() {
        return mine;
    }
}
