package mc;

import jr.yaodian.live.web.LiveWebViewModel;

public final class LiveWebBridgeUtils {

    /**
     * Hands the given event and its payload to the view model.
     */
    public static void dispatchWebEvent(LiveWebViewModel viewModel, String receiverName, String data, String dataName, String event, String payload) {
        viewModel.handleJsEntity(event, payload);
    }



}
