package com.bralalin.jc.data;

import java.io.Serializable;

/**
 * 消息中心的一条消息。Serializable, since a system message is handed to MessageDetailActivity in an
 * Intent. extData is JSON text, parsed on demand into {@link ExtData}.
 */
public class MessageBean implements Serializable {
    private String id;
    /**
     * PRO_ORDER, PRO, DETECT_ORDER, DETECT, REPORT or SYS.
     */
    private String businessType;
    private String businessId;
    private String extData;
    /**
     * "1" = 已读.
     */
    private String readFlag;
    private String messageTitle;
    private String messageContent;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getExtData() {
        return extData;
    }

    public String getReadFlag() {
        return readFlag;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * The parsed extData text; type is SELF_TEST, ON_SITE, ON_SITE_PRO, WEB…
     */
    public static class ExtData {
        private String type;

        public String getType() {
            return type;
        }
    }
}
