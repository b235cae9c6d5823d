/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): the 'preview_start' event that the pusher reports to the event log.
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.pusher.event;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class PreviewStartEvent {
    public static final AlivcLivePushConstants.Topic TOPIC = AlivcLivePushConstants.Topic.PUSHER;
    public static final String NAME = "preview_start";

    public static class Params {
        public boolean isSync;
    }

    public static Map<String, String> toMap(Params params) {
        Map<String, String> map = new HashMap<>();
        if (params == null) {
            return map;
        }
        map.put("isSync", String.valueOf(params.isSync));
        return map;
    }
}
