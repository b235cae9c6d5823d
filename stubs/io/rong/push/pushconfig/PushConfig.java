// Stand-in for RongCloud push's PushConfig (IM SDK vendor push, not served): which vendor
// channels are enabled; only kept.
package io.rong.push.pushconfig;

public class PushConfig {
    boolean mi;
    boolean hw;
    boolean oppo;
    boolean vivo;

    public static class Builder {
        private final PushConfig config = new PushConfig();

        public Builder enableMiPush(String appId, String appKey) { config.mi = true; return this; }
        public Builder enableHWPush(boolean enable) { config.hw = enable; return this; }
        public Builder enableOppoPush(String appKey, String appSecret) { config.oppo = true; return this; }
        public Builder enableVivoPush(boolean enable) { config.vivo = enable; return this; }
        public PushConfig build() { return config; }
    }
}
