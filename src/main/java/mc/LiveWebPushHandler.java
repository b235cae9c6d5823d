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
        // Kinds 0, 1 and 2 send AppAuthSuccess, AppToEdit and AppToDetailsWeb. Any other kind,
        // negatives included, sends AppUserInfoPush. The callback is never called, so the page
        // gets no reply.
        switch (this.kind) {
            case 0:
                LiveWebViewModel liveWebViewModel = this.viewModel;
                liveWebViewModel.handleJsEntity("AppAuthSuccess", data);
                return;
            case 1:
                LiveWebViewModel liveWebViewModel2 = this.viewModel;
                liveWebViewModel2.handleJsEntity("AppToEdit", data);
                return;
            case 2:
                LiveWebViewModel liveWebViewModel3 = this.viewModel;
                liveWebViewModel3.handleJsEntity("AppToDetailsWeb", data);
                return;
            default:
                LiveWebViewModel liveWebViewModel4 = this.viewModel;
                liveWebViewModel4.handleJsEntity("AppUserInfoPush", data);
        }
    }
}
