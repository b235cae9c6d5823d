// Stand-in for RongCloud IMKit's RongConfigCenter (IM SDK, not served): the kit's settings.
package io.rong.imkit.config;

public class RongConfigCenter {
    private static final ConversationConfig conversationConfig = new ConversationConfig();
    private static final NotificationConfig notificationConfig = new NotificationConfig();
    private static final FeatureConfig featureConfig = new FeatureConfig();

    public static ConversationConfig conversationConfig() { return conversationConfig; }

    public static NotificationConfig notificationConfig() { return notificationConfig; }

    public static FeatureConfig featureConfig() { return featureConfig; }
}
