/*
 * JavaScript callback that passes the page's returned data to the view model as a WebNotice
 * message; dispatch ignores every argument except the message name and data.
 */
package app.web.bridge;

import jr.yaodian.tv.ui.web.BaseWebViewModel;

import com.github.lzyzsd.jsbridge.CallBackFunction;

public final class WebNoticeCallback implements CallBackFunction {
    public final BaseWebViewModel viewModel;

    public WebNoticeCallback(BaseWebViewModel baseWebViewModel) {
        this.viewModel = baseWebViewModel;
    }

    @Override
    public final void onCallBack(String data) {
        WebBridgeUtils.dispatch(this.viewModel, "this$0", data, "data", "WebNotice", data);
    }
}
