/*
 * Bridge handler that picks a refresh, download, friend-share or share-menu action by its fixed
 * kind, with one kind doing nothing. The callback is not answered.
 */
package mc;

import jr.yaodian.live.web.LiveWebViewModel;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.BridgeHandler;

/**
 * Forwards a page call to the view model; {@code kind} selects the action.
 */
public final class LiveWebShareHandler implements BridgeHandler {

    public final int kind;
    public final LiveWebViewModel viewModel;

    public LiveWebShareHandler(LiveWebViewModel liveWebViewModel,int kind) {
        this.kind = kind;
        this.viewModel = liveWebViewModel;
    }

    @Override
    public final void handler(String data, CallBackFunction callback) {
        switch (this.kind) {
            case 0:
                // Kind 0 ignores data and posts TRUE to the refresh event.
                this.viewModel.getRefreshEvent().setValue(Boolean.TRUE);
                return;
            case 1:
                this.viewModel.handleJsEntity("AppToDownload", data);
                return;
            case 2:
                this.viewModel.handleJsEntity("AppShareFriend", data);
                return;
            // Kind 3 returns without touching the view model.
            case 3:
                return;
            default:
                // Any kind other than 0–3 forwards data as a share-menu event.
                this.viewModel.handleJsEntity("AppShareMenu", data);

        }
    }
}
