/*
 * Receives the page's reply to a bridge call and forwards it to the view model as a "getWebData"
 * event.
 */
package mc;

import jr.yaodian.live.web.LiveWebViewModel;

import com.github.lzyzsd.jsbridge.CallBackFunction;

public final class GetWebDataCallback implements CallBackFunction {
    public final LiveWebViewModel viewModel;

    public GetWebDataCallback(LiveWebViewModel liveWebViewModel) {
        this.viewModel = liveWebViewModel;
    }

    @Override
    public final void onCallBack(String data) {
        // Through the helper this becomes handleJsEntity("getWebData", data).
        LiveWebBridgeUtils.dispatchWebEvent(this.viewModel,"this$0", data,"data", "getWebData", data);
    }
}
