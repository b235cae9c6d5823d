/*
 * Bridge handler that forwards page data under one of four event names chosen by its fixed kind.
 * The callback is not answered.
 */
package mc;

import jr.yaodian.live.web.LiveWebViewModel;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.BridgeHandler;

/**
 * Forwards a page call to the view model; {@code kind} selects the event name.
 */
public final class LiveWebPushHandler implements BridgeHandler {

    public final int kind;
    public final LiveWebViewModel viewModel;

    public LiveWebPushHandler(LiveWebViewModel liveWebViewModel, int kind) {
        this.kind = kind;
        this.viewModel = liveWebViewModel;
    }

    @Override
    public final void handler(String data, CallBackFunction callback) {
        // Kinds 0–2 pick the auth-success, edit and details-web events. Every other value,
        // negatives included, falls to the user-info push event, so no kind is dropped.
        switch (this.kind) {
            case 0:
                this.viewModel.handleJsEntity("AppAuthSuccess", data);
                return;
            case 1:
                this.viewModel.handleJsEntity("AppToEdit", data);
                return;
            case 2:
                this.viewModel.handleJsEntity("AppToDetailsWeb", data);
                return;
            default:
                this.viewModel.handleJsEntity("AppUserInfoPush", data);
        }
    }
}
