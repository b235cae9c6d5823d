/*
 * Adds a link status and a link id to the user info type it extends; a new instance starts at
 * LINK_STATUS_INVITE with an empty, non-null linkId.
 */
package com.torlavex.tv.data;

//连麦用户信息实体
public class LinkMicAnchorEntity extends UserInfoBeen {

    public static final int LINK_STATUS_INVITE = 0;
    public static final int LINK_STATUS_CANCEL = 1;
    public static final int LINK_STATUS_ACCEPT = 2;
    public int status = LINK_STATUS_INVITE;//连麦状态
    public String linkId = "";

    public String getLinkId() {
        return linkId;
    }

    public int getStatus() {
        return status;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    /**
     * No range check is made, so values other than the three constants are stored as given.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
