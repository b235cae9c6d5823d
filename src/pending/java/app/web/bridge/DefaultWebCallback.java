package app.web.bridge;

import event.EventPoster;

import jsbridge.JsCallbackHandler;
import jsbridge.WebBridgeHandler;

/**
 * Holds no state, so one shared instance serves every registration; the data is posted unchanged.
 */
public final class DefaultWebCallback implements WebBridgeHandler {
    public static final DefaultWebCallback INSTANCE = new DefaultWebCallback();

    @Override
    public final void handle(String str, JsCallbackHandler jsCallbackHandler) {
        EventPoster.post(38, str);
    }
}
