/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): the 'connect_fail' event that the pusher reports to the event log.
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.pusher.event;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class ConnectFailEvent {
    public static final AlivcLivePushConstants.Topic TOPIC = AlivcLivePushConstants.Topic.PUSHER;
    public static final String NAME = "connect_fail";

    public static class Params {
        public int errorCode;
        public String message;
    }

    public static Map<String, String> toMap(Params params) {
        Map<String, String> map = new HashMap<>();
        if (params == null) {
            return map;
        }
        map.put("errorCode", String.valueOf(params.errorCode));
        map.put("message", String.valueOf(params.message));
        return map;
    }
}
