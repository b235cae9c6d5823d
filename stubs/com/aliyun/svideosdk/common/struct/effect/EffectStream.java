/* Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk), which no registry serves. It keeps
 * the clips, effects and settings the app gives it and writes a small placeholder file where the SDK
 * would write a video; it encodes and renders nothing. Only the members the app calls. */
package com.aliyun.svideosdk.common.struct.effect;

import com.aliyun.svideosdk.common.struct.project.Source;
import java.util.concurrent.TimeUnit;

public class EffectStream {
    Source source;
    long startTimeUs, streamStartTimeUs, streamDurationUs;

    public Source getSource() { return source; }

    public long getStreamStartTime() { return streamStartTimeUs; }

    public long getStreamDuration() { return streamDurationUs; }

    public static class Builder {
        final EffectStream s;

        public Builder() { this(new EffectStream()); }

        Builder(EffectStream s) { this.s = s; }

        public Builder source(Source source) { s.source = source; return this; }

        public Builder startTime(long t, TimeUnit unit) { s.startTimeUs = unit.toMicros(t); return this; }

        public Builder streamStartTime(long t, TimeUnit unit) { s.streamStartTimeUs = unit.toMicros(t); return this; }

        public Builder streamDuration(long t, TimeUnit unit) { s.streamDurationUs = unit.toMicros(t); return this; }

        public EffectStream build() { return s; }
    }
}
