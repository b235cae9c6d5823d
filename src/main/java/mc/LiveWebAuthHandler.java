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
        // Kinds 0 to 3 forward data under AppAuth, AppToContactService,
        // AppToInterceptOnBackPressed and AppNewWebPush. The callback is never answered.
        switch (this.kind) {
            case 0:
                LiveWebViewModel liveWebViewModel = this.viewModel;
                liveWebViewModel.handleJsEntity("AppAuth", data);
                return;
            case 1:
                LiveWebViewModel liveWebViewModel2 = this.viewModel;
                liveWebViewModel2.handleJsEntity("AppToContactService", data);
                return;
            case 2:
                LiveWebViewModel liveWebViewModel3 = this.viewModel;
                liveWebViewModel3.handleJsEntity("AppToInterceptOnBackPressed", data);
                return;
            case 3:
                LiveWebViewModel liveWebViewModel4 = this.viewModel;
                liveWebViewModel4.handleJsEntity("AppNewWebPush", data);
                return;
            // Any other kind raises no event. It ignores data and reloads web data with an empty
            // argument.
            default:
                LiveWebViewModel liveWebViewModel5 = this.viewModel;
                liveWebViewModel5.getWebData("");

        }
    }
}
