/*
 * Read-only video list entry with getters only; every field, including the view count and length,
 * is text, so callers parse or format numbers themselves.
 */
package com.bralalin.jc.data;

/**
 * 检测讲解视频列表的一项。videoTime is the length in seconds, as text.
 */
public class InspectVideoBean {
    private String id;
    private String videoName;
    private String videoPic;
    private String videoTime;
    private String viewCount;

    public String getId() {
        return id;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public String getViewCount() {
        return viewCount;
    }
}
