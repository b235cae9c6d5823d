/* Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk), which no registry serves. It keeps
 * the clips, effects and settings the app gives it and writes a small placeholder file where the SDK
 * would write a video; it encodes and renders nothing. Only the members the app calls. */
package com.aliyun.svideosdk.common.struct.common;

public class AliyunImageClip extends AliyunClip {
    @Override public MediaType getMediaType() { return MediaType.ANY_IMAGE_TYPE; }

    public static class Builder {
        private final AliyunImageClip c = new AliyunImageClip();

        public Builder source(String path) { c.source = path; return this; }

        public Builder duration(long d) { c.duration = d; c.endTime = d; return this; }

        public Builder duration(int d) { return duration((long) d); }

        public AliyunImageClip build() { return c; }
    }
}
