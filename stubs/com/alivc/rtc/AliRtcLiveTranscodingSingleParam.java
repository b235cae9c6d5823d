/*
 * Stand-in for the Aliyun RTC SDK (com.alivc.rtc, not served by any registry): the one stream that a single-stream task forwards.
 * Only the members that the SDK classes in the tree set.
 */
package com.alivc.rtc;

public class AliRtcLiveTranscodingSingleParam {
    public String userId;
    public AliRtcEngine.AliRtcLiveTranscodingSourceType sourceType;
    public AliRtcEngine.AliRtcLiveTranscodingStreamType streamType;
}
