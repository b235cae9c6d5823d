package app.web.bridge;

import com.common.base.BaseViewModel;

import jr.yaodian.tv.ui.web.BaseWebViewModel;
import jr.yaodian.tv.ui.web.BaseWebViewModel$initData$1$34$1;

import jsbridge.JsCallbackHandler;
import jsbridge.WebBridgeHandler;

/**
 * Kind, set once in the constructor, picks the action; any kind above 5 forwards as AppNotice.
 */
public final class SystemWebCallback implements WebBridgeHandler {
    public final BaseWebViewModel viewModel;
    // Selects which bridge action this handler performs.
    public final int kind;

    public SystemWebCallback(BaseWebViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final void handle(String str, JsCallbackHandler jsCallbackHandler) {
        switch (this.kind) {
            case 0:
                BaseWebViewModel viewModel = this.viewModel;
                qf.g_2.f(viewModel, "this$0");
                qf.g_2.e(str, "data");
                viewModel.handleJsEntity("AppGameAtCamera", str);
                return;
            case 1:
                BaseWebViewModel viewModel2 = this.viewModel;
                qf.g_2.f(viewModel2, "this$0");
                qf.g_2.e(str, "data");
                viewModel2.handleJsEntity("AppAuthSuccess", str);
                return;
            case 2:
                BaseWebViewModel viewModel3 = this.viewModel;
                qf.g_2.f(viewModel3, "this$0");
                qf.g_2.e(str, "data");
                viewModel3.handleJsEntity("AppToEdit", str);
                return;
            case 3:
                BaseWebViewModel viewModel4 = this.viewModel;
                qf.g_2.f(viewModel4, "this$0");
                qf.g_2.e(str, "data");
                viewModel4.handleJsEntity("AppToInterceptOnBackPressed", str);
                return;
            case 4:
                BaseWebViewModel viewModel5 = this.viewModel;
                qf.g_2.f(viewModel5, "this$0");
                // Publishes the raw string as is, without the qf.g_2.e call that the forwarding
                // branches make on data.
                viewModel5.errorMessage.k(str);
                return;
            case 5:
                BaseWebViewModel viewModel6 = this.viewModel;
                qf.g_2.f(viewModel6, "this$0");
                // The only branch here that hands the callback to launched work; callback, view
                // model and data are captured, so any reply can come after handle returns.
                BaseViewModel.launch$default(viewModel6, null, null, new BaseWebViewModel$initData$1$34$1(jsCallbackHandler, viewModel6, str, null), 3, null);
                return;
            default:
                BaseWebViewModel viewModel7 = this.viewModel;
                qf.g_2.f(viewModel7, "this$0");
                qf.g_2.e(str, "data");
                viewModel7.handleJsEntity("AppNotice", str);
                return;
        }
    }
}
