/*
 * Bridge handler that picks one action by kind: setting the loading or finish flags, forwarding
 * download and share-friend messages, storing pending data with its callback, or, for any kind
 * above 4, running the login redirect check on the view model.
 */
package app.web.bridge;

import jr.yaodian.tv.ui.web.BaseWebViewModel;

import app.file.LoginRedirectUtils;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.BridgeHandler;

public final class ShareWebCallback implements BridgeHandler {
    public final BaseWebViewModel viewModel;
    // Selects which bridge action this handler performs.
    public final int kind;

    public ShareWebCallback(BaseWebViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void handler(String data, CallBackFunction jsCallbackHandler) {
        switch (this.kind) {
            case 0:
                // Only sets the LiveData flag; the payload is ignored, as in case 3.
                viewModel.getLoadingState().setValue(Boolean.TRUE);
                return;
            case 1:
                viewModel.handleJsEntity("AppToDownload", data);
                return;
            case 2:
                viewModel.handleJsEntity("AppShareFriend", data);
                return;
            case 3:
                viewModel.getFinishState().setValue(Boolean.TRUE);
                return;
            case 4:
                viewModel.getPendingData().setValue(data);
                viewModel.setCallback(jsCallbackHandler);
                return;
            default:
                // The boolean result is discarded here, unlike in the social handler.
                LoginRedirectUtils.redirectIfLoggedInByModel(viewModel);
                return;
        }
    }
}
