package app.web.bridge;

import com.common.base.BaseViewModel;

import jr.yaodian.tv.ui.web.BaseWebViewModel;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.BridgeHandler;

/**
 * Kind, set once in the constructor, picks the action; any kind above 5 forwards as AppNotice.
 */
public final class SystemWebCallback implements BridgeHandler {
    public final BaseWebViewModel viewModel;
    // Selects which bridge action this handler performs.
    public final int kind;

    public SystemWebCallback(BaseWebViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final void handler(String str, CallBackFunction jsCallbackHandler) {
        switch (this.kind) {
            case 0:
                BaseWebViewModel viewModel = this.viewModel;
                viewModel.handleJsEntity("AppGameAtCamera", str);
                return;
            case 1:
                BaseWebViewModel viewModel2 = this.viewModel;
                viewModel2.handleJsEntity("AppAuthSuccess", str);
                return;
            case 2:
                BaseWebViewModel viewModel3 = this.viewModel;
                viewModel3.handleJsEntity("AppToEdit", str);
                return;
            case 3:
                BaseWebViewModel viewModel4 = this.viewModel;
                viewModel4.handleJsEntity("AppToInterceptOnBackPressed", str);
                return;
            case 4:
                BaseWebViewModel viewModel5 = this.viewModel;
                // Publishes the raw string as is, without the qf.g_2.e call that the forwarding
                // branches make on data.
                viewModel5.getErrorMessage().setValue(str);
                return;
            case 5:
                BaseWebViewModel viewModel6 = this.viewModel;
                // The only branch here that hands the callback to launched work; callback, view
                // model and data are captured, so any reply can come after handle returns.
                viewModel6.createShare(str, jsCallbackHandler);
                return;
            default:
                BaseWebViewModel viewModel7 = this.viewModel;
                viewModel7.handleJsEntity("AppNotice", str);
                return;
        }
    }
}
