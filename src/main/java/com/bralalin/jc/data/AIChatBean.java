/*
 * Holds one AI consultation message. id has only a getter, while titleId, type and content can
 * also be set on the client; titleId links the message to a conversation listed by
 * GetAIChatListApi.
 */
package com.bralalin.jc.data;

/**
 * AI 问诊的一条聊天内容。type 为 "user" 或 "assistant"；showMessage 只在本地使用，不由服务端下发。
 */
public class AIChatBean {
    private String id;
    private String titleId;
    private String type;
    private String content;
    /**
     * Client-side flag only; false until setShowMessage runs.
     */
    private boolean showMessage;

    public String getId() {
        return id;
    }

    public String getTitleId() {
        return titleId;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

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

    public boolean isShowMessage() {
        return showMessage;
    }

    public void setShowMessage(boolean showMessage) {
        this.showMessage = showMessage;
    }
}
