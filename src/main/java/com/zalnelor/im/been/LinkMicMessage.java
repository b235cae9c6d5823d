/*
 * Builds a link-mic message by passing the same JSON string to the parent constructor, then
 * parsing it again to read linkid, permit, type and isLive from the extra object. Any key that is
 * absent keeps its field default, so type stays "user". isHasPermit reports whether permit is
 * exactly "open".
 */
package com.zalnelor.im.been;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 请求连麦
 * 拒绝、同意、取消连麦的消息类
 */

public class LinkMicMessage extends ChatRoomMessageBeen {


    /**
     * (linkid) 连麦唯一标识id
     */
    public String linkId = "";
    /**
     * (permit) 连麦开关状态，"open" 为开
     */
    public String permit = "";
    /**
     * (type) 连麦类型
     */
    public String type = "user";//默认是user


    public boolean isLive;

    public LinkMicMessage() {
    }

    public LinkMicMessage(String jsonStr) {
        super(jsonStr);
        // If parsing or reading extra throws, the error is printed and any fields not yet reached
        // keep their defaults.
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("extra")) {
                JSONObject extraJsonObject = jsonObject.optJSONObject("extra");

                if (extraJsonObject.has("linkid")) {
                    this.linkId = extraJsonObject.optString("linkid");
                }
                if (extraJsonObject.has("permit")) {
                    this.permit = extraJsonObject.optString("permit");
                }
                if (extraJsonObject.has("type")) {
                    this.type = extraJsonObject.optString("type");
                }
                if (extraJsonObject.has("isLive")) {
                    // optBoolean accepts a boolean true or the string "true"; anything else gives
                    // false.
                    this.isLive = extraJsonObject.optBoolean("isLive");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isLive() {
        return isLive;
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public String getPermit() {
        return permit;
    }

    public void setPermit(String permit) {
        this.permit = permit;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * TextUtils.equals returns false for null or for any value other than "open".
     */
    public boolean isHasPermit() {
        return TextUtils.equals(permit, "open");
    }
}
