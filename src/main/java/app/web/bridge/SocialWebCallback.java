package app.web.bridge;

import com.common.base.BaseViewModel;

import jr.yaodian.tv.ui.home.activity.MainActivity;
import jr.yaodian.tv.ui.personal.activity.EditPersonalInfoActivity;
import jr.yaodian.tv.ui.web.BaseWebViewModel;

import app.file.LoginRedirectUtils;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.BridgeHandler;

/**
 * Same kind-switch pattern as the other bridge handlers; kinds 0, 3, 5 and the default ignore the
 * incoming data.
 */
public final class SocialWebCallback implements BridgeHandler {
    public final BaseWebViewModel viewModel;
    // Selects which bridge action this handler performs.
    public final int kind;

    public SocialWebCallback(BaseWebViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final void handler(String str, CallBackFunction jsCallbackHandler) {
        switch (this.kind) {
            case 0:
                BaseWebViewModel viewModel = this.viewModel;
                // The edit screen opens only when redirectIfLoggedInByModel returns false; on
                // true, nothing more is done here.
                if (!LoginRedirectUtils.redirectIfLoggedInByModel(viewModel)) {
                    viewModel.startActivity(EditPersonalInfoActivity.class, new android.os.Bundle());
                    return;
                }
                return;
            case 1:
                BaseWebViewModel viewModel2 = this.viewModel;
                viewModel2.handleJsEntity("AppToChat", str);
                return;
            case 2:
                BaseWebViewModel viewModel3 = this.viewModel;
                viewModel3.handleJsEntity("AppShareWechat", str);
                return;
            case 3:
                BaseWebViewModel viewModel4 = this.viewModel;
                // Signals a refresh instead of forwarding; the data string is dropped.
                viewModel4.getRefreshState().setValue(Boolean.TRUE);
                return;
            case 4:
                BaseWebViewModel viewModel5 = this.viewModel;
                viewModel5.handleJsEntity("AppNewWebPush", str);
                return;
            case 5:
                BaseWebViewModel viewModel6 = this.viewModel;
                viewModel6.startActivity(MainActivity.class, new android.os.Bundle());
                return;
            // Any kind above 5 lands here and pushes a fixed value, not the incoming data.
            default:
                BaseWebViewModel viewModel7 = this.viewModel;
                viewModel7.pushWebData("");
                return;
        }
    }
}
