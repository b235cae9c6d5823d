package app.web.bridge;

import com.common.base.BaseViewModel;

import jr.yaodian.tv.ui.home.activity.MainActivity;
import jr.yaodian.tv.ui.personal.activity.EditPersonalInfoActivity;
import jr.yaodian.tv.ui.web.BaseWebViewModel;

import app.file.LoginRedirectUtils;

import jsbridge.JsCallbackHandler;
import jsbridge.WebBridgeHandler;

/**
 * Same kind-switch pattern as the other bridge handlers; kinds 0, 3, 5 and the default ignore the
 * incoming data.
 */
public final class SocialWebCallback implements WebBridgeHandler {
    public final BaseWebViewModel viewModel;
    // Selects which bridge action this handler performs.
    public final int kind;

    public SocialWebCallback(BaseWebViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final void handle(String str, JsCallbackHandler jsCallbackHandler) {
        switch (this.kind) {
            case 0:
                BaseWebViewModel viewModel = this.viewModel;
                qf.g_2.f(viewModel, "this$0");
                // The edit screen opens only when redirectIfLoggedInByModel returns false; on
                // true, nothing more is done here.
                if (!LoginRedirectUtils.redirectIfLoggedInByModel(viewModel)) {
                    BaseViewModel.startActivity$default(viewModel, EditPersonalInfoActivity.class, null, 2, null);
                    return;
                }
                return;
            case 1:
                BaseWebViewModel viewModel2 = this.viewModel;
                qf.g_2.f(viewModel2, "this$0");
                qf.g_2.e(str, "data");
                viewModel2.handleJsEntity("AppToChat", str);
                return;
            case 2:
                BaseWebViewModel viewModel3 = this.viewModel;
                qf.g_2.f(viewModel3, "this$0");
                qf.g_2.e(str, "data");
                viewModel3.handleJsEntity("AppShareWechat", str);
                return;
            case 3:
                BaseWebViewModel viewModel4 = this.viewModel;
                qf.g_2.f(viewModel4, "this$0");
                // Signals a refresh instead of forwarding; the data string is dropped.
                viewModel4.refreshState.k(Boolean.TRUE);
                return;
            case 4:
                BaseWebViewModel viewModel5 = this.viewModel;
                qf.g_2.f(viewModel5, "this$0");
                qf.g_2.e(str, "data");
                viewModel5.handleJsEntity("AppNewWebPush", str);
                return;
            case 5:
                BaseWebViewModel viewModel6 = this.viewModel;
                qf.g_2.f(viewModel6, "this$0");
                BaseViewModel.startActivity$default(viewModel6, MainActivity.class, null, 2, null);
                return;
            // Any kind above 5 lands here and pushes a fixed value, not the incoming data.
            default:
                BaseWebViewModel viewModel7 = this.viewModel;
                qf.g_2.f(viewModel7, "this$0");
                viewModel7.pushWebData("");
                return;
        }
    }
}
