// Stand-in for RongCloud IMLib's MessagePushConfig (IM SDK, not served): how a sent message is pushed.
package io.rong.imlib.model;

public class MessagePushConfig {
    private boolean forceShowDetailContent;
    private AndroidConfig androidConfig;

    public boolean isForceShowDetailContent() { return forceShowDetailContent; }
    public AndroidConfig getAndroidConfig() { return androidConfig; }

    public static class Builder {
        private final MessagePushConfig config = new MessagePushConfig();

        public Builder setForceShowDetailContent(boolean value) { config.forceShowDetailContent = value; return this; }
        public Builder setAndroidConfig(AndroidConfig value) { config.androidConfig = value; return this; }
        public MessagePushConfig build() { return config; }
    }
}
