/*
 * Bridge handler that chooses one service-page action by kind: forwarding auth or contact messages
 * to handleJsEntity, opening the service center, stopping a recording, storing pending data, or
 * finishing the page for any kind above 4.
 */
package app.web.bridge;

import jr.yaodian.tv.ui.home.activity.ServiceCenterActivity;
import jr.yaodian.tv.ui.web.BaseWebViewModel;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.BridgeHandler;

public final class ServiceWebCallback implements BridgeHandler {
    public final BaseWebViewModel viewModel;
    // Selects which bridge action this handler performs.
    public final int kind;

    public ServiceWebCallback(BaseWebViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void handler(String data, CallBackFunction jsCallbackHandler) {
        switch (this.kind) {
            case 0:
                viewModel.handleJsEntity("AppAuth", data);
                return;
            case 1:
                viewModel.handleJsEntity("AppToContactService", data);
                return;
            case 2:
                viewModel.startActivity(ServiceCenterActivity.class, new android.os.Bundle());
                return;
            case 3:
                // Passes the JavaScript callback on; this and case 4 are the only cases that keep
                // it.
                viewModel.stopRecording(jsCallbackHandler);
                return;
            case 4:
                // Payload and callback are stored together; every other kind leaves the callback
                // unused.
                viewModel.getPendingData().setValue(data);
                viewModel.setCallback(jsCallbackHandler);
                return;
            default:
                viewModel.finish();
                return;
        }
    }
}
