/* Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk), which no registry serves. It keeps
 * the clips, effects and settings the app gives it and writes a small placeholder file where the SDK
 * would write a video; it encodes and renders nothing. Only the members the app calls. */
package com.aliyun.svideosdk.editor;

import com.aliyun.svideosdk.common.struct.project.Source;

/** One overlay kept by the editor: its source and its time span. */
public class AliyunPasterController {
    private final Source source;
    private long startTime, pasterDuration;
    AliyunPasterManager manager;

    public AliyunPasterController(Source source) { this.source = source; }

    public Source getSource() { return source; }
    public long getPasterStartTime() { return startTime; }
    public void setPasterStartTime(long t) { startTime = t; }
    public long getStartTime() { return startTime; }
    public long getDuration() { return pasterDuration; }
    public void setDuration(long d) { pasterDuration = d; }

    /** Takes this overlay out of the editor that holds it. */
    public void removePaster() { if (manager != null) manager.remove(this); }
}
