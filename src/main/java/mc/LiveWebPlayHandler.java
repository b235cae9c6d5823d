/*
 * Bridge handler dispatching on its fixed kind. Three kinds forward data as camera,
 * status-bar-font and play-at-work events, while the others ignore data and act on the view model
 * directly. No reply is sent through the callback.
 */
package mc;


import jr.yaodian.live.web.LiveWebViewModel;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.BridgeHandler;

/**
 * Forwards a page call to the view model; {@code kind} selects the action.
 */
public final class LiveWebPlayHandler implements BridgeHandler {

    public final int kind;
    public final LiveWebViewModel viewModel;

    public LiveWebPlayHandler(LiveWebViewModel liveWebViewModel, int kind) {
        this.kind = kind;
        this.viewModel = liveWebViewModel;
    }

    @Override
    public final void handler(String data, CallBackFunction callback) {
        // Kind 3 posts TRUE to the toast event. Any kind outside 0–3, for example 5, calls finish
        // on the view model.
        switch (this.kind) {
            case 0:
                this.viewModel.handleJsEntity("AppGameAtCamera", data);
                return;
            case 1:
                this.viewModel.handleJsEntity("AppStateBarDarkFont", data);
                return;
            case 2:
                this.viewModel.handleJsEntity("AppPlayAtWork", data);
                return;
            case 3:
                this.viewModel.getToastEvent().setValue(Boolean.TRUE);
                return;
            default:
                this.viewModel.finish();
        }
    }
}
