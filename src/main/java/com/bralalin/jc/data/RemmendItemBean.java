/*
 * Read-only review entry: the reviewer's picture, name and userDest text, plus the review body and
 * star count, all strings with getters only.
 */
package com.bralalin.jc.data;

/**
 * 检测的一条用户评价。evaCount is the star count as text (0-5).
 */
public class RemmendItemBean {
    private String userPic;
    private String userName;
    private String userDest;
    private String evaContent;
    private String evaCount;

    public String getUserPic() {
        return userPic;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserDest() {
        return userDest;
    }

    public String getEvaContent() {
        return evaContent;
    }

    public String getEvaCount() {
        return evaCount;
    }
}
