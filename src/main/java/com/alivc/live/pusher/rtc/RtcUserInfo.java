/*
 * Mutable holder for one RTC participant's user id, channel id and subscribed flag, with a
 * toString that prints all three.
 */
package com.alivc.live.pusher.rtc;

class RtcUserInfo {
    /**
     * Both ids start as null and the flag starts as false; no setter checks its argument, so null
     * can be stored again.
     */
    private String userId = null;
    private String channelId = null;
    private boolean hasSubscribe = false;

    public RtcUserInfo() {
    }

    public String getChannelId() {
        return this.channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setHasSubscribe(boolean hasSubscribe) {
        this.hasSubscribe = hasSubscribe;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isHasSubscribe() {
        return this.hasSubscribe;
    }

    public String toString() {
        // Null ids print as the text null; for example, a new object prints
        // AlivcRTCUserInfo{userId='null', channelId='null', hasSubscribe=false}.
        StringBuilder builder = new StringBuilder("AlivcRTCUserInfo{userId='");
        builder.append(this.userId).append('\'').append(", channelId='");
        builder.append(this.channelId).append('\'').append(", hasSubscribe=");
        return builder.append(this.hasSubscribe).append('}').toString();
    }
}
