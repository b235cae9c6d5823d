/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): the 'send_data_timeout' event that the pusher reports to the event log.
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.pusher.event;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class SendDataTimeoutEvent {
    public static final AlivcLivePushConstants.Topic TOPIC = AlivcLivePushConstants.Topic.PUSHER;
    public static final String NAME = "send_data_timeout";

    public static Map<String, String> toMap(Object params) {
        return new HashMap<>();
    }
}
