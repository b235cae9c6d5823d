/*
 * Stand-in for the Aliyun RTC SDK (com.alivc.rtc, not served by any registry): settings of a mix task.
 * Only the members that the SDK classes in the tree set.
 */
package com.alivc.rtc;

import java.util.ArrayList;

public class AliRtcLiveTranscodingMixParam {
    public AliRtcEngine.AliRtcLiveTranscodingTaskProfile taskProfile;
    public AliRtcLiveTranscodingEncodeParam encodeParam;
    public AliRtcEngine.AliRtcLiveTranscodingCropMode cropMode;
    public AliRtcEngine.AliRtcLiveTranscodingMediaProcessMode mediaProcessMode;
    public int backgroundColor;
    public ArrayList<TranscodingUser> users;
}
