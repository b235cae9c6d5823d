/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): the 'license' event that the pusher reports to the event log.
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.pusher.event;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class LicenseEvent {
    public static final AlivcLivePushConstants.Topic TOPIC = AlivcLivePushConstants.Topic.PUSHER;
    public static final String NAME = "license";

    public static class Params {
        public int code;
        public String message;
        public String detail;
    }

    public static Map<String, String> toMap(Params params) {
        Map<String, String> map = new HashMap<>();
        if (params == null) {
            return map;
        }
        map.put("code", String.valueOf(params.code));
        map.put("message", String.valueOf(params.message));
        map.put("detail", String.valueOf(params.detail));
        return map;
    }
}
