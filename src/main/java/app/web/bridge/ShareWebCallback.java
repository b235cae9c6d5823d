package app.web.bridge;

import jr.yaodian.tv.ui.web.BaseWebViewModel;

import app.file.LoginRedirectUtils;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.BridgeHandler;

/**
 * Kind picks the action; any kind above 4 goes to the default branch.
 */
public final class ShareWebCallback implements BridgeHandler {
    public final BaseWebViewModel viewModel;
    // Selects which bridge action this handler performs.
    public final int kind;

    public ShareWebCallback(BaseWebViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final void handler(String str, CallBackFunction jsCallbackHandler) {
        switch (this.kind) {
            case 0:
                BaseWebViewModel viewModel = this.viewModel;
                viewModel.getLoadingState().setValue(Boolean.TRUE);
                return;
            case 1:
                BaseWebViewModel viewModel2 = this.viewModel;
                viewModel2.handleJsEntity("AppToDownload", str);
                return;
            case 2:
                BaseWebViewModel viewModel3 = this.viewModel;
                viewModel3.handleJsEntity("AppShareFriend", str);
                return;
            case 3:
                BaseWebViewModel viewModel4 = this.viewModel;
                viewModel4.getFinishState().setValue(Boolean.TRUE);
                return;
            case 4:
                BaseWebViewModel viewModel5 = this.viewModel;
                // Keeps the callback on the view model beyond this call; a second call overwrites
                // the data and the callback held from the first.
                viewModel5.getPendingData().setValue(str);
                viewModel5.setCallback(jsCallbackHandler);
                return;
            default:
                BaseWebViewModel viewModel6 = this.viewModel;
                // The return value is ignored, unlike SocialWebCallback kind 0, so nothing else
                // opens either way.
                LoginRedirectUtils.redirectIfLoggedInByModel(viewModel6);
                return;
        }
    }
}
