package app.web.bridge;

import jr.yaodian.tv.ui.web.BaseWebViewModel;

import app.file.LoginRedirectUtils;

import jsbridge.JsCallbackHandler;
import jsbridge.WebBridgeHandler;

/**
 * Kind picks the action; any kind above 4 goes to the default branch.
 */
public final class ShareWebCallback implements WebBridgeHandler {
    public final BaseWebViewModel viewModel;
    // Selects which bridge action this handler performs.
    public final int kind;

    public ShareWebCallback(BaseWebViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final void handle(String str, JsCallbackHandler jsCallbackHandler) {
        switch (this.kind) {
            case 0:
                BaseWebViewModel viewModel = this.viewModel;
                qf.g_2.f(viewModel, "this$0");
                viewModel.loadingState.k(Boolean.TRUE);
                return;
            case 1:
                BaseWebViewModel viewModel2 = this.viewModel;
                qf.g_2.f(viewModel2, "this$0");
                qf.g_2.e(str, "data");
                viewModel2.handleJsEntity("AppToDownload", str);
                return;
            case 2:
                BaseWebViewModel viewModel3 = this.viewModel;
                qf.g_2.f(viewModel3, "this$0");
                qf.g_2.e(str, "data");
                viewModel3.handleJsEntity("AppShareFriend", str);
                return;
            case 3:
                BaseWebViewModel viewModel4 = this.viewModel;
                qf.g_2.f(viewModel4, "this$0");
                viewModel4.finishState.k(Boolean.TRUE);
                return;
            case 4:
                BaseWebViewModel viewModel5 = this.viewModel;
                qf.g_2.f(viewModel5, "this$0");
                // Keeps the callback on the view model beyond this call; a second call overwrites
                // the data and the callback held from the first.
                viewModel5.pendingData.k(str);
                viewModel5.callback = jsCallbackHandler;
                return;
            default:
                BaseWebViewModel viewModel6 = this.viewModel;
                qf.g_2.f(viewModel6, "this$0");
                // The return value is ignored, unlike SocialWebCallback kind 0, so nothing else
                // opens either way.
                LoginRedirectUtils.redirectIfLoggedInByModel(viewModel6);
                return;
        }
    }
}
