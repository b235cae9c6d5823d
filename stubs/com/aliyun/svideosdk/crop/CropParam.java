/* Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk), which no registry serves. It keeps
 * the clips, effects and settings the app gives it and writes a small placeholder file where the SDK
 * would write a video; it encodes and renders nothing. Only the members the app calls. */
package com.aliyun.svideosdk.crop;

import android.graphics.Rect;
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;
import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;

public class CropParam {
    String inputPath, outputPath;
    int outputWidth, outputHeight, frameRate, gop, fillColor, crf;
    long startTime, endTime;
    Rect cropRect;
    VideoDisplayMode scaleMode;
    VideoQuality quality;
    VideoCodecs videoCodec;
    boolean useGPU;

    public void setInputPath(String p) { inputPath = p; }
    public void setOutputPath(String p) { outputPath = p; }
    public void setOutputWidth(int v) { outputWidth = v; }
    public void setOutputHeight(int v) { outputHeight = v; }
    public void setCropRect(Rect r) { cropRect = r; }
    public void setStartTime(long t) { startTime = t; }
    public void setEndTime(long t) { endTime = t; }
    public void setScaleMode(VideoDisplayMode m) { scaleMode = m; }
    public void setFrameRate(int v) { frameRate = v; }
    public void setGop(int v) { gop = v; }
    public void setQuality(VideoQuality q) { quality = q; }
    public void setVideoCodec(VideoCodecs c) { videoCodec = c; }
    public void setFillColor(int c) { fillColor = c; }
    public void setCrf(int v) { crf = v; }
    public void setUseGPU(boolean b) { useGPU = b; }
    public String getInputPath() { return inputPath; }
    public String getOutputPath() { return outputPath; }
    public long getStartTime() { return startTime; }
    public long getEndTime() { return endTime; }
}
