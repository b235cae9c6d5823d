/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): the 'bgm_loop' event that the pusher reports to the event log.
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.pusher.event;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class BgmLoopEvent {
    public static final AlivcLivePushConstants.Topic TOPIC = AlivcLivePushConstants.Topic.PUSHER;
    public static final String NAME = "bgm_loop";

    public static class Params {
        public boolean loop;
    }

    public static Map<String, String> toMap(Params params) {
        Map<String, String> map = new HashMap<>();
        if (params == null) {
            return map;
        }
        map.put("loop", String.valueOf(params.loop));
        return map;
    }
}
