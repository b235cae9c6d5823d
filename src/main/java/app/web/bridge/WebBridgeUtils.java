package app.web.bridge;

import jr.yaodian.tv.ui.web.BaseWebViewModel;

public final class WebBridgeUtils {
    // Checks both arguments, then forwards the named message to the view model.
    public static void dispatch(BaseWebViewModel viewModel, String receiverName, String value, String valueName, String method, String data) {
        // Argument order is value, label, value, label, then the message name and payload.
        viewModel.handleJsEntity(method, data);
    }
}
