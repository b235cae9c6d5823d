/* Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk), which no registry serves. It keeps
 * the clips, effects and settings the app gives it and writes a small placeholder file where the SDK
 * would write a video; it encodes and renders nothing. Only the members the app calls. */
package com.aliyun.svideosdk.common.struct.effect;

import com.aliyun.svideosdk.common.struct.project.Source;

public class TrackEffectFilter extends EffectFilter {
    TrackEffectFilter(Source source) { super(source); }

    public static class Builder {
        private Source source;

        public Builder source(Source source) { this.source = source; return this; }

        public TrackEffectFilter build() { return new TrackEffectFilter(source); }
    }
}
