/*
 * Bridge handler whose fixed kind chooses one action. It either forwards data as a chat, share or
 * notice event, posts a start-record signal, or asks the repository for an app update. No reply
 * goes back through the callback.
 */
package mc;

import jr.yaodian.live.web.LiveWebViewModel;
import jr.yaodian.repository.HomeRepository;
import jr.yaodian.repository.model.home.AppUpdateEntity;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.BridgeHandler;

/**
 * Forwards a page call to the view model; {@code kind} selects the action.
 */
public final class LiveWebUpdateHandler implements BridgeHandler {

    public final int kind;
    public final LiveWebViewModel viewModel;

    public LiveWebUpdateHandler(LiveWebViewModel liveWebViewModel, int kind) {
        this.kind = kind;
        this.viewModel = liveWebViewModel;
    }

    @Override
    public final void handler(String data, CallBackFunction callback) {
        switch (this.kind) {
            case 1:
                this.viewModel.handleJsEntity("AppToChat", data);
                return;
            case 2:
                this.viewModel.handleJsEntity("AppShareWechat", data);
                return;
            case 0:
                // Kind 0 ignores data and calls checkAppUpdateV2 with null directly on the calling
                // thread. Only a non-null result is posted to the update event, so a null result
                // does nothing.
                AppUpdateEntity checkAppUpdate = this.viewModel.getHomeRepository().checkAppUpdateV2(null);
                if (checkAppUpdate != null) {
                    this.viewModel.getAppUpdateEvent().setValue(checkAppUpdate);
                    return;
                }
                return;
            case 3:
                // Posts TRUE on the start-record event, ignoring data.
                this.viewModel.getStartRecordEvent().setValue(Boolean.TRUE);
                return;
            // Any kind outside 0–3 forwards data as a notice event.
            default:
                this.viewModel.handleJsEntity("AppNotice", data);

        }
    }
}
