/*
 * Stateless bridge handler that forwards each JavaScript payload unchanged to the event poster as
 * event 38, never answering the callback.
 */
package app.web.bridge;

import event.EventPoster;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.BridgeHandler;

public final class DefaultWebCallback implements BridgeHandler {
    public static final DefaultWebCallback INSTANCE = new DefaultWebCallback();

    @Override
    public final void handler(String data, CallBackFunction jsCallbackHandler) {
        EventPoster.INSTANCE.post(38, data);
    }
}
