/*
 * Shared bridge handler that accepts any page call and does nothing, sending no reply.
 */
package mc;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.BridgeHandler;

public final class LiveWebNoOpHandler implements BridgeHandler {
    public static final LiveWebNoOpHandler INSTANCE=new LiveWebNoOpHandler();

    @Override
    public final void handler(String data, CallBackFunction callback) {
    }
}
