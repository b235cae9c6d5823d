package mc;

import jr.yaodian.live.web.LiveWebViewModel;

import jsbridge.JsCallbackHandler;

public final class WebNoticeCallback implements JsCallbackHandler {
    public final LiveWebViewModel viewModel;

    public WebNoticeCallback(LiveWebViewModel liveWebViewModel) {
        this.viewModel = liveWebViewModel;
    }


    @Override
    public final void onWebData(String data) {
        // Hands the page's reply to the view model as a WebNotice event. The name arguments go
        // unused.
        LiveWebBridgeUtils.dispatchWebEvent(this.viewModel,"this$0",data, "data","WebNotice", data);
    }


}
