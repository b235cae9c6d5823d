/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): settings of a mixed (transcoded) stream.
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.pusher;

import java.util.ArrayList;

public class AlivcLiveTranscodingConfig {
    private ArrayList<AlivcLiveMixStream> mixStreams = new ArrayList<>();
    private AlivcLiveTranscodingCropModeEnum cropMode = AlivcLiveTranscodingCropModeEnum.AlivcLiveTranscodingCropModeFill;
    private int backgroundColor = 0;

    public ArrayList<AlivcLiveMixStream> getMixStreams() {
        return mixStreams;
    }

    public AlivcLiveTranscodingCropModeEnum getCropMode() {
        return cropMode;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}
