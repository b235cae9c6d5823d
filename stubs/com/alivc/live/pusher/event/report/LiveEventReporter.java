/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): the pusher's event log; it keeps the reported events in memory and writes them to the Android log.
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.pusher.event.report;

import android.content.Context;
import android.util.Log;

import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcLivePushConstants;
import com.alivc.live.pusher.PusherApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LiveEventReporter {
    private final List<String> events = new ArrayList<>();

    public LiveEventReporter(Context context, PusherApi pusher, AlivcLivePushConfig config) {
    }

    public void report(AlivcLivePushConstants.Topic topic, String name, Map<String, String> params) {
        String event = topic + "/" + name + " " + params;
        events.add(event);
        Log.d("LiveEventReporter", event);
    }
}
