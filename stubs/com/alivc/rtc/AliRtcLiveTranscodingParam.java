/*
 * Stand-in for the Aliyun RTC SDK (com.alivc.rtc, not served by any registry): settings of a live transcoding task (single stream or mix).
 * Only the members that the SDK classes in the tree set.
 */
package com.alivc.rtc;

public class AliRtcLiveTranscodingParam {
    public AliRtcEngine.AliRtcLiveTranscodingMixMode mixMode;
    public AliRtcLiveTranscodingSingleParam singleParam;
    public AliRtcLiveTranscodingMixParam mixParam;
}
