// Stand-in for RongCloud IMLib's AndroidConfig (IM SDK, not served): vendor push channel settings.
package io.rong.imlib.model;

public class AndroidConfig {
    public enum VivoType { OPERATE, SYSTEM }

    String channelIdOppo;
    String channelIdHw;
    String channelIdMi;
    VivoType typeVivo;

    public static class Builder {
        private final AndroidConfig config = new AndroidConfig();

        public Builder setChannelIdOPPO(String id) { config.channelIdOppo = id; return this; }
        public Builder setChannelIdHW(String id) { config.channelIdHw = id; return this; }
        public Builder setChannelIdMi(String id) { config.channelIdMi = id; return this; }
        public Builder setTypeVivo(VivoType type) { config.typeVivo = type; return this; }
        public AndroidConfig build() { return config; }
    }
}
