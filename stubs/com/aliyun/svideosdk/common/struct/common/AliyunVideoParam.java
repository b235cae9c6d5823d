/* Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk), which no registry serves. It keeps
 * the clips, effects and settings the app gives it and writes a small placeholder file where the SDK
 * would write a video; it encodes and renders nothing. Only the members the app calls. */
package com.aliyun.svideosdk.common.struct.common;

import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;

public class AliyunVideoParam {
    private int gop, outputWidth, outputHeight, frameRate, bitrate, crf;
    private VideoQuality videoQuality;
    private VideoCodecs videoCodec;
    private VideoDisplayMode scaleMode;

    public int getGop() { return gop; }
    public int getOutputWidth() { return outputWidth; }
    public int getOutputHeight() { return outputHeight; }
    public VideoQuality getVideoQuality() { return videoQuality; }

    public static class Builder {
        private final AliyunVideoParam p = new AliyunVideoParam();

        public Builder gop(int v) { p.gop = v; return this; }
        public Builder outputWidth(int v) { p.outputWidth = v; return this; }
        public Builder outputHeight(int v) { p.outputHeight = v; return this; }
        public Builder frameRate(int v) { p.frameRate = v; return this; }
        public Builder bitrate(int v) { p.bitrate = v; return this; }
        public Builder crf(int v) { p.crf = v; return this; }
        public Builder videoQuality(VideoQuality v) { p.videoQuality = v; return this; }
        public Builder videoCodec(VideoCodecs v) { p.videoCodec = v; return this; }
        public Builder scaleMode(VideoDisplayMode v) { p.scaleMode = v; return this; }
        public AliyunVideoParam build() { return p; }
    }
}
