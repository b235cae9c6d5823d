/* Stand-in for the Weex SDK (com.taobao.weex), a JavaScript engine and renderer that no registry serves:
 * it takes registrations and renders nothing; called members only. */
package com.taobao.weex;

import android.view.View;

public interface IWXRenderListener {
    void onViewCreated(WXSDKInstance instance, View view);
    void onRenderSuccess(WXSDKInstance instance, int width, int height);
    void onRefreshSuccess(WXSDKInstance instance, int width, int height);
    void onException(WXSDKInstance instance, String errCode, String msg);
}
