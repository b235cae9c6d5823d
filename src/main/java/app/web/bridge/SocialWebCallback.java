/*
 * Bridge handler selecting one social or navigation action by kind: opening profile editing,
 * forwarding chat, share and new-web messages, setting the refresh flag, returning to the main
 * activity, or, for any kind above 5, pushing empty web data.
 */
package app.web.bridge;

import com.common.base.BaseViewModel;

import jr.yaodian.tv.ui.home.activity.MainActivity;
import jr.yaodian.tv.ui.personal.activity.EditPersonalInfoActivity;
import jr.yaodian.tv.ui.web.BaseWebViewModel;

import app.file.LoginRedirectUtils;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.BridgeHandler;

public final class SocialWebCallback implements BridgeHandler {
    public final BaseWebViewModel viewModel;
    // Selects which bridge action this handler performs.
    public final int kind;

    public SocialWebCallback(BaseWebViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void handler(String data, CallBackFunction jsCallbackHandler) {
        switch (this.kind) {
            case 0:
                // Profile editing opens only when the redirect helper returns false; on true the
                // handler returns without further action.
                if (!LoginRedirectUtils.redirectIfLoggedInByModel(viewModel)) {
                    viewModel.startActivity(EditPersonalInfoActivity.class, new android.os.Bundle());
                    return;
                }
                return;
            case 1:
                viewModel.handleJsEntity("AppToChat", data);
                return;
            case 2:
                viewModel.handleJsEntity("AppShareWechat", data);
                return;
            case 3:
                viewModel.getRefreshState().setValue(Boolean.TRUE);
                return;
            case 4:
                viewModel.handleJsEntity("AppNewWebPush", data);
                return;
            case 5:
                // Opens the main activity with an empty bundle; the payload is not passed on.
                viewModel.startActivity(MainActivity.class, new android.os.Bundle());
                return;
            default:
                // Sends an empty string whatever the incoming payload holds.
                viewModel.pushWebData("");
                return;
        }
    }
}
