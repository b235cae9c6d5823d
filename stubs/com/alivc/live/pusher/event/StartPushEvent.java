/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): the 'start_push' event that the pusher reports to the event log.
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.pusher.event;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * Flattens a start configuration into a string map for the event log: each of the twenty Params
 * fields becomes one entry under its own name through String.valueOf. A null resolution or
 * audioChannels is stored as the text "null", and a null Params gives an empty map;
 * RestartPushEvent reuses this map as it is.
 */
public class StartPushEvent {
    public static final AlivcLivePushConstants.Topic TOPIC = AlivcLivePushConstants.Topic.PUSHER;
    public static final String NAME = "start_push";

    public static class Params {
        public boolean isSync;
        public String resolution;
        public String audioChannels;
        public boolean audioOnly;
        public boolean videoOnly;
        public boolean hardEncode;
        public boolean pushMirror;
        public int fps;
        public int initialVideoBitrate;
        public int targetVideoBitrate;
        public int minVideoBitrate;
        public int audioSampleRate;
        public int previewOrientation;
        public int cameraType;
        public boolean flash;
        public int connectRetryCount;
        public int connectRetryIntervalMs;
        public boolean previewMirror;
        public int videoEncodeGop;
        public int connectRetryTotalSec;
    }

    public static Map<String, String> toMap(Params params) {
        Map<String, String> map = new HashMap<>();
        if (params == null) {
            return map;
        }
        map.put("isSync", String.valueOf(params.isSync));
        map.put("resolution", String.valueOf(params.resolution));
        map.put("audioChannels", String.valueOf(params.audioChannels));
        map.put("audioOnly", String.valueOf(params.audioOnly));
        map.put("videoOnly", String.valueOf(params.videoOnly));
        map.put("hardEncode", String.valueOf(params.hardEncode));
        map.put("pushMirror", String.valueOf(params.pushMirror));
        map.put("fps", String.valueOf(params.fps));
        map.put("initialVideoBitrate", String.valueOf(params.initialVideoBitrate));
        map.put("targetVideoBitrate", String.valueOf(params.targetVideoBitrate));
        map.put("minVideoBitrate", String.valueOf(params.minVideoBitrate));
        map.put("audioSampleRate", String.valueOf(params.audioSampleRate));
        map.put("previewOrientation", String.valueOf(params.previewOrientation));
        map.put("cameraType", String.valueOf(params.cameraType));
        map.put("flash", String.valueOf(params.flash));
        map.put("connectRetryCount", String.valueOf(params.connectRetryCount));
        map.put("connectRetryIntervalMs", String.valueOf(params.connectRetryIntervalMs));
        map.put("previewMirror", String.valueOf(params.previewMirror));
        map.put("videoEncodeGop", String.valueOf(params.videoEncodeGop));
        map.put("connectRetryTotalSec", String.valueOf(params.connectRetryTotalSec));
        return map;
    }
}
