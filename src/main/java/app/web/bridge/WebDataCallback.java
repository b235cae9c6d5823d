/*
 * JavaScript callback that forwards whatever data the page returns to the view model as a
 * getWebData message; dispatch uses only the method name and data.
 */
package app.web.bridge;

import jr.yaodian.tv.ui.web.BaseWebViewModel;

import com.github.lzyzsd.jsbridge.CallBackFunction;

public final class WebDataCallback implements CallBackFunction {
    public final BaseWebViewModel viewModel;

    public WebDataCallback(BaseWebViewModel baseWebViewModel) {
        this.viewModel = baseWebViewModel;
    }

    @Override
    public final void onCallBack(String data) {
        WebBridgeUtils.dispatch(this.viewModel, "this$0", data, "data", "getWebData", data);
    }
}
