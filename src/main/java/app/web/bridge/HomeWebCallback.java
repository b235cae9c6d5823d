package app.web.bridge;

import android.widget.Toast;
import app.ui2.ToastKtKt;
import com.common.base.BaseApplication;

import jr.yaodian.repository.HomeRepository;
import jr.yaodian.repository.model.home.AppUpdateEntity;
import jr.yaodian.tv.ui.web.BaseWebViewModel;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.BridgeHandler;

/**
 * One handler class serves several bridge actions: kind, fixed at construction, picks the branch,
 * and any kind above 5 falls through to the AppShareMenu branch.
 */
public final class HomeWebCallback implements BridgeHandler {
    public final BaseWebViewModel viewModel;
    // Selects which bridge action this handler performs.
    public final int kind;

    public HomeWebCallback(BaseWebViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final void handler(String str, CallBackFunction jsCallbackHandler) {
        switch (this.kind) {
            case 0:
                // Case 0 ignores both the incoming data and the callback handle.
                BaseWebViewModel viewModel = this.viewModel;
                // Called directly on the thread that invoked handle; a null result is never
                // published, and a toast is shown instead.
                AppUpdateEntity d = viewModel.getHomeRepository().checkAppUpdateV2(null);
                if (d != null) {
                    viewModel.getAppUpdateEntity().setValue(d);
                    return;
                } else {
                    ToastKtKt.showToastRes(2131887237, BaseApplication.instance, Toast.LENGTH_SHORT);
                    return;
                }
            case 1:
                BaseWebViewModel viewModel2 = this.viewModel;
                // The remaining cases forward the data string unchanged under a fixed message name
                // and never use the callback.
                viewModel2.handleJsEntity("AppStateBarDarkFont", str);
                return;
            case 2:
                BaseWebViewModel viewModel3 = this.viewModel;
                viewModel3.handleJsEntity("AppPlayAtWork", str);
                return;
            case 3:
                BaseWebViewModel viewModel4 = this.viewModel;
                viewModel4.handleJsEntity("AppToDetailsWeb", str);
                return;
            case 4:
                BaseWebViewModel viewModel5 = this.viewModel;
                viewModel5.handleJsEntity("refreshWeexList", str);
                return;
            case 5:
                BaseWebViewModel viewModel6 = this.viewModel;
                viewModel6.handleJsEntity("AppUserInfoPush", str);
                return;
            default:
                BaseWebViewModel viewModel7 = this.viewModel;
                viewModel7.handleJsEntity("AppShareMenu", str);
                return;
        }
    }
}
