/*
 * Stand-in for the Aliyun RTC SDK (com.alivc.rtc, not served by any registry): encoding of a mix task.
 * Only the members that the SDK classes in the tree set.
 */
package com.alivc.rtc;

public class AliRtcLiveTranscodingEncodeParam {
    public int videoWidth;
    public int videoHeight;
    public int videoFramerate;
    public int videoBitrate;
    public int videoGop;
    public AliRtcEngine.AliRtcLiveTranscodingAudioSampleRate audioSamplerate;
    public int audioBitrate;
    public int audioChannels;
}
