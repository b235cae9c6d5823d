/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): the 'mute' event that the pusher reports to the event log.
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.pusher.event;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class MuteEvent {
    public static final AlivcLivePushConstants.Topic TOPIC = AlivcLivePushConstants.Topic.PUSHER;
    public static final String NAME = "mute";

    public static Map<String, String> toMap(Object params) {
        return new HashMap<>();
    }
}
