/*
 * Receives a page's reply to a bridge call and forwards it unchanged to the view model as a
 * "WebNotice" event.
 */
package mc;

import jr.yaodian.live.web.LiveWebViewModel;

import com.github.lzyzsd.jsbridge.CallBackFunction;

public final class WebNoticeCallback implements CallBackFunction {
    public final LiveWebViewModel viewModel;

    public WebNoticeCallback(LiveWebViewModel liveWebViewModel) {
        this.viewModel = liveWebViewModel;
    }


    @Override
    public final void onCallBack(String data) {
        // Through the helper this becomes handleJsEntity("WebNotice", data).
        LiveWebBridgeUtils.dispatchWebEvent(this.viewModel,"this$0",data, "data","WebNotice", data);
    }


}
