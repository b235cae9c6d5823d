// Stand-in for JVerification's JVerifyUIConfig (JiGuang one-tap sign-in service, not served):
// the look of the carrier sign-in page, which this stand-in never shows.
package cn.jiguang.verifysdk.api;

public class JVerifyUIConfig {
    boolean dialogMode;

    public static class Builder {
        private final JVerifyUIConfig config = new JVerifyUIConfig();

        public Builder setDialogTheme(int width, int height, int offsetX, int offsetY, boolean isBottom) {
            config.dialogMode = true;
            return this;
        }

        public JVerifyUIConfig build() { return config; }
    }
}
