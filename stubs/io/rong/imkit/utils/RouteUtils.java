// Stand-in for RongCloud IMKit's RouteUtils (IM SDK, not served): which activity the kit opens
// for a conversation ("ConversationType" and "targetId" extras, as the kit sends them).
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import io.rong.imlib.model.Conversation;

public class RouteUtils {
    public enum RongActivityType { ConversationActivity, ConversationListActivity }

    private static final Map<RongActivityType, Class<? extends Activity>> activities = new HashMap<>();

    public static void registerActivity(RongActivityType type, Class<? extends Activity> activity) {
        activities.put(type, activity);
    }

    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId) {
        Class<? extends Activity> activity = activities.get(RongActivityType.ConversationActivity);
        if (activity == null) return;
        Intent intent = new Intent(context, activity);
        intent.putExtra("ConversationType", type.getName().toLowerCase());
        intent.putExtra("targetId", targetId);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
