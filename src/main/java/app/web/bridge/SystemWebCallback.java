/*
 * Bridge handler mapping kind to one system action: most kinds forward the payload to
 * handleJsEntity under a fixed message name, kind 4 publishes it as the error message and kind 5
 * builds a share with the JavaScript callback.
 */
package app.web.bridge;

import com.common.base.BaseViewModel;

import jr.yaodian.tv.ui.web.BaseWebViewModel;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.BridgeHandler;

public final class SystemWebCallback implements BridgeHandler {
    public final BaseWebViewModel viewModel;
    // Selects which bridge action this handler performs.
    public final int kind;

    public SystemWebCallback(BaseWebViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void handler(String data, CallBackFunction jsCallbackHandler) {
        switch (this.kind) {
            case 0:
                viewModel.handleJsEntity("AppGameAtCamera", data);
                return;
            case 1:
                viewModel.handleJsEntity("AppAuthSuccess", data);
                return;
            case 2:
                viewModel.handleJsEntity("AppToEdit", data);
                return;
            case 3:
                viewModel.handleJsEntity("AppToInterceptOnBackPressed", data);
                return;
            case 4:
                // The raw payload becomes the error text without parsing.
                viewModel.getErrorMessage().setValue(data);
                return;
            case 5:
                // The only case here that passes the callback on, so only it can answer the page.
                viewModel.createShare(data, jsCallbackHandler);
                return;
            default:
                // Kind 6 and any other unmatched value send AppNotice.
                viewModel.handleJsEntity("AppNotice", data);
                return;
        }
    }
}
