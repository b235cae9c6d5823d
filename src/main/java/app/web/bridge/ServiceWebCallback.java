package app.web.bridge;

import com.common.base.BaseViewModel;

import jr.yaodian.tv.ui.home.activity.ServiceCenterActivity;
import jr.yaodian.tv.ui.web.BaseWebViewModel;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.BridgeHandler;

/**
 * Kind picks the action; kinds 2, 3 and the default ignore the incoming data.
 */
public final class ServiceWebCallback implements BridgeHandler {
    public final BaseWebViewModel viewModel;
    // Selects which bridge action this handler performs.
    public final int kind;

    public ServiceWebCallback(BaseWebViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final void handler(String str, CallBackFunction jsCallbackHandler) {
        switch (this.kind) {
            case 0:
                BaseWebViewModel viewModel = this.viewModel;
                viewModel.handleJsEntity("AppAuth", str);
                return;
            case 1:
                BaseWebViewModel viewModel2 = this.viewModel;
                viewModel2.handleJsEntity("AppToContactService", str);
                return;
            case 2:
                BaseWebViewModel viewModel3 = this.viewModel;
                viewModel3.startActivity(ServiceCenterActivity.class, new android.os.Bundle());
                return;
            case 3:
                BaseWebViewModel viewModel4 = this.viewModel;
                // Passes the callback through instead of storing it on the view model.
                viewModel4.stopRecording(jsCallbackHandler);
                return;
            case 4:
                BaseWebViewModel viewModel5 = this.viewModel;
                // Same as ShareWebCallback kind 4: the stored callback replaces any held before.
                viewModel5.getPendingData().setValue(str);
                viewModel5.setCallback(jsCallbackHandler);
                return;
            default:
                // Any kind of 5 or more calls finish and ignores data and callback.
                BaseViewModel viewModel6 = this.viewModel;
                viewModel6.finish();
                return;
        }
    }
}
