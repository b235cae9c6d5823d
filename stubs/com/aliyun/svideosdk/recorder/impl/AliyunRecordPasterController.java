/* Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk), which no registry serves. It keeps
 * the clips, effects and settings the app gives it and writes a small placeholder file where the SDK
 * would write a video; it encodes and renders nothing. Only the members the app calls. */
package com.aliyun.svideosdk.recorder.impl;

import com.aliyun.svideosdk.common.struct.project.Source;

public class AliyunRecordPasterController {
    private final Source source;
    private boolean editing = true;

    AliyunRecordPasterController(Source source) { this.source = source; }

    public Source getSource() { return source; }

    public void endEdit() { editing = false; }

    public boolean isEditing() { return editing; }
}
