package mc;

import jsbridge.JsCallbackHandler;
import jsbridge.WebBridgeHandler;

/**
 * Stateless handler that ignores every call and never answers the callback, so one shared instance
 * is enough.
 */
public final class LiveWebNoOpHandler implements WebBridgeHandler {
    public static final LiveWebNoOpHandler INSTANCE=new LiveWebNoOpHandler();

    @Override
    public final void handle(String data, JsCallbackHandler callback) {
    }
}
