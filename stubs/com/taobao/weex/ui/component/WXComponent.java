/* Stand-in for the Weex SDK (com.taobao.weex), a JavaScript engine and renderer that no registry serves:
 * it takes registrations and renders nothing; called members only. */
package com.taobao.weex.ui.component;

import android.content.Context;
import android.view.View;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;

/** A native view of a page; its host view is made on first use. */
public abstract class WXComponent<T extends View> {
    private final WXSDKInstance instance;
    private final BasicComponentData<?> data;
    private T hostView;

    public WXComponent(WXSDKInstance instance, WXVContainer<?> parent, BasicComponentData<?> basicComponentData) {
        this.instance = instance;
        this.data = basicComponentData;
    }

    protected T initComponentHostView(Context context) {
        return null;
    }

    public T getHostView() {
        if (hostView == null) hostView = initComponentHostView(instance.getContext());
        return hostView;
    }

    public WXSDKInstance getInstance() { return instance; }
    public String getInstanceId() { return instance.getInstanceId(); }
    public String getRef() { return data == null ? null : data.getRef(); }

    public void onActivityPause() {}
    public void onActivityResume() {}
    public void onActivityDestroy() {}
}
