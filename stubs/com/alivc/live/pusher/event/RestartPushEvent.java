/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): the 'restart_push' event that the pusher reports to the event log.
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.pusher.event;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.Map;

public class RestartPushEvent {
    public static final AlivcLivePushConstants.Topic TOPIC = AlivcLivePushConstants.Topic.PUSHER;
    public static final String NAME = "restart_push";

    /** The same parameters as a first start. */
    public static Map<String, String> toMap(StartPushEvent.Params params) {
        return StartPushEvent.toMap(params);
    }
}
