/* Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk), which no registry serves. It keeps
 * the clips, effects and settings the app gives it and writes a small placeholder file where the SDK
 * would write a video; it encodes and renders nothing. Only the members the app calls. */
package com.aliyun.svideosdk.common.struct.effect;

import com.aliyun.svideosdk.common.struct.project.Source;
import java.util.concurrent.TimeUnit;

public class TrackAudioStream extends EffectStream {
    int streamId, audioWeight;

    public int getStreamId() { return streamId; }

    public int getAudioWeight() { return audioWeight; }

    public static class Builder {
        private final TrackAudioStream s = new TrackAudioStream();

        public Builder streamId(int id) { s.streamId = id; return this; }

        public Builder source(Source source) { s.source = source; return this; }

        public Builder startTime(long t, TimeUnit unit) { s.startTimeUs = unit.toMicros(t); return this; }

        public Builder streamStartTime(long t, TimeUnit unit) { s.streamStartTimeUs = unit.toMicros(t); return this; }

        public Builder streamDuration(long t, TimeUnit unit) { s.streamDurationUs = unit.toMicros(t); return this; }

        public Builder audioWeight(int w) { s.audioWeight = w; return this; }

        public TrackAudioStream build() { return s; }
    }
}
