/*
 * Bridge handler whose action is fixed at construction by kind: case 0 asks the repository for an
 * app update and publishes it to the view model, while the other cases forward the JavaScript
 * payload to handleJsEntity under a fixed message name. Any kind outside 0 to 5 falls to the
 * share-menu message.
 */
package app.web.bridge;

import android.widget.Toast;
import app.ui2.ToastKtKt;
import com.common.base.BaseApplication;

import jr.yaodian.repository.HomeRepository;
import jr.yaodian.repository.model.home.AppUpdateEntity;
import jr.yaodian.tv.ui.web.BaseWebViewModel;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.BridgeHandler;

public final class HomeWebCallback implements BridgeHandler {
    public final BaseWebViewModel viewModel;
    // Selects which bridge action this handler performs.
    public final int kind;

    public HomeWebCallback(BaseWebViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void handler(String data, CallBackFunction jsCallbackHandler) {
        // For example, kind 4 routes the payload as refreshWeexList, and kind 9 reaches the
        // default branch as AppShareMenu.
        switch (this.kind) {
            case 0:
                // Case 0 ignores both the incoming data and the callback handle.
                // Called directly on the thread that invoked handle; a null result is never
                // published, and a toast is shown instead.
                AppUpdateEntity d = viewModel.getHomeRepository().checkAppUpdateV2(null);
                if (d != null) {
                    viewModel.getAppUpdateEntity().setValue(d);
                    return;
                } else {
                    // The toast text comes from a string resource id and is shown through the
                    // application instance, not an activity.
                    ToastKtKt.showToastRes(2131887237, BaseApplication.instance, Toast.LENGTH_SHORT);
                    return;
                }
            case 1:
                viewModel.handleJsEntity("AppStateBarDarkFont", data);
                return;
            case 2:
                viewModel.handleJsEntity("AppPlayAtWork", data);
                return;
            case 3:
                viewModel.handleJsEntity("AppToDetailsWeb", data);
                return;
            case 4:
                viewModel.handleJsEntity("refreshWeexList", data);
                return;
            case 5:
                viewModel.handleJsEntity("AppUserInfoPush", data);
                return;
            default:
                viewModel.handleJsEntity("AppShareMenu", data);
                return;
        }
    }
}
