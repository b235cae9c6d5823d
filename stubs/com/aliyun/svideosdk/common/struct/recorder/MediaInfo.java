/* Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk), which no registry serves. It keeps
 * the clips, effects and settings the app gives it and writes a small placeholder file where the SDK
 * would write a video; it encodes and renders nothing. Only the members the app calls. */
package com.aliyun.svideosdk.common.struct.recorder;

import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;

public class MediaInfo {
    private int videoWidth, videoHeight, gop;
    private VideoCodecs videoCodec;
    private VideoQuality videoQuality;

    public int getVideoWidth() { return videoWidth; }
    public void setVideoWidth(int v) { videoWidth = v; }
    public int getVideoHeight() { return videoHeight; }
    public void setVideoHeight(int v) { videoHeight = v; }
    public int getGop() { return gop; }
    public void setGop(int v) { gop = v; }
    public VideoCodecs getVideoCodec() { return videoCodec; }
    public void setVideoCodec(VideoCodecs v) { videoCodec = v; }
    public VideoQuality getVideoQuality() { return videoQuality; }
    public void setVideoQuality(VideoQuality v) { videoQuality = v; }
}
