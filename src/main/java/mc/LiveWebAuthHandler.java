/*
 * Bridge handler whose kind, fixed at construction, decides what a page call does. No reply is
 * ever sent back through the callback.
 */
package mc;

import jr.yaodian.live.web.LiveWebViewModel;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.BridgeHandler;

/**
 * Forwards a page call to the view model; {@code kind} selects the event name.
 */
public final class LiveWebAuthHandler implements BridgeHandler {

    public final int kind;
    public final LiveWebViewModel viewModel;

    public LiveWebAuthHandler(LiveWebViewModel liveWebViewModel, int kind) {
        this.kind = kind;
        this.viewModel = liveWebViewModel;
    }

    @Override
    public final void handler(String data, CallBackFunction callback) {
        // Kinds 0–3 forward data as auth, contact-service, back-press-interception and
        // new-web-push events. Any other value, for example 4, ignores data and calls getWebData
        // with an empty string.
        switch (this.kind) {
            case 0:
                this.viewModel.handleJsEntity("AppAuth", data);
                return;
            case 1:
                this.viewModel.handleJsEntity("AppToContactService", data);
                return;
            case 2:
                this.viewModel.handleJsEntity("AppToInterceptOnBackPressed", data);
                return;
            case 3:
                this.viewModel.handleJsEntity("AppNewWebPush", data);
                return;
            default:
                this.viewModel.getWebData("");

        }
    }
}
