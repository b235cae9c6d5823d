/*
 * Stand-in for the Aliyun RTC SDK (com.alivc.rtc, not served by any registry): one user's place in a mix.
 * Only the members that the SDK classes in the tree set.
 */
package com.alivc.rtc;

public class TranscodingUser {
    public String mUserId;
    public int x;
    public int y;
    public int width;
    public int height;
    public int zOrder;
    public AliRtcEngine.AliRtcLiveTranscodingSourceType sourceType;
}
