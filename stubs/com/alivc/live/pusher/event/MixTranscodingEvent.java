/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): the 'mix_transcoding' event that the pusher reports to the event log.
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.pusher.event;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class MixTranscodingEvent {
    public static final AlivcLivePushConstants.Topic TOPIC = AlivcLivePushConstants.Topic.PUSHER;
    public static final String NAME = "mix_transcoding";

    public static class Params {
        public String transcodingId;
        public int state;
        public int errorCode;
    }

    public static Map<String, String> toMap(Params params) {
        Map<String, String> map = new HashMap<>();
        if (params == null) {
            return map;
        }
        map.put("transcodingId", String.valueOf(params.transcodingId));
        map.put("state", String.valueOf(params.state));
        map.put("errorCode", String.valueOf(params.errorCode));
        return map;
    }
}
