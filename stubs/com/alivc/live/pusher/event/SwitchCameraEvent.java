/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): the 'switch_camera' event that the pusher reports to the event log.
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.pusher.event;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class SwitchCameraEvent {
    public static final AlivcLivePushConstants.Topic TOPIC = AlivcLivePushConstants.Topic.PUSHER;
    public static final String NAME = "switch_camera";

    public static class Params {
        public boolean isFrontCamera;
    }

    public static Map<String, String> toMap(Params params) {
        Map<String, String> map = new HashMap<>();
        if (params == null) {
            return map;
        }
        map.put("isFrontCamera", String.valueOf(params.isFrontCamera));
        return map;
    }
}
