/* Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk), which no registry serves. It keeps
 * the clips, effects and settings the app gives it and writes a small placeholder file where the SDK
 * would write a video; it encodes and renders nothing. Only the members the app calls. */
package com.aliyun.svideosdk.common.struct.common;

import com.aliyun.svideosdk.common.struct.effect.TransitionBase;

public abstract class AliyunClip {
    int id;
    String source;
    long startTime, endTime, duration;
    VideoDisplayMode displayMode = VideoDisplayMode.SCALE;
    TransitionBase transition;
    private static int nextId = 1;

    AliyunClip() { id = nextId++; }

    public int getId() { return id; }
    public String getSource() { return source; }
    public long getStartTime() { return startTime; }
    public long getEndTime() { return endTime; }
    public long getDuration() { return duration; }
    public VideoDisplayMode getDisplayMode() { return displayMode; }
    public void setDisplayMode(VideoDisplayMode m) { displayMode = m; }
    public TransitionBase getTransition() { return transition; }
    public void setTransition(TransitionBase t) { transition = t; }
    public abstract MediaType getMediaType();
}
