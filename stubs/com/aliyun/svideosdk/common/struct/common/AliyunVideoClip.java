/* Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk), which no registry serves. It keeps
 * the clips, effects and settings the app gives it and writes a small placeholder file where the SDK
 * would write a video; it encodes and renders nothing. Only the members the app calls. */
package com.aliyun.svideosdk.common.struct.common;

import com.aliyun.svideosdk.common.struct.effect.TransitionBase;

public class AliyunVideoClip extends AliyunClip {
    @Override public MediaType getMediaType() { return MediaType.ANY_VIDEO_TYPE; }

    public static class Builder {
        private final AliyunVideoClip c = new AliyunVideoClip();

        public Builder id(int id) { c.id = id; return this; }
        public Builder source(String path) { c.source = path; return this; }
        public Builder startTime(long t) { c.startTime = t; return this; }
        public Builder endTime(long t) { c.endTime = t; return this; }
        public Builder displayMode(VideoDisplayMode m) { c.displayMode = m; return this; }
        public Builder transition(TransitionBase t) { c.transition = t; return this; }

        public AliyunVideoClip build() {
            c.duration = Math.max(0, c.endTime - c.startTime);
            return c;
        }
    }
}
