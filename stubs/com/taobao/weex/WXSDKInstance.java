/* Stand-in for the Weex SDK (com.taobao.weex), a JavaScript engine and renderer that no registry serves:
 * it takes registrations and renders nothing; called members only. */
package com.taobao.weex;

import android.content.Context;
import android.widget.FrameLayout;
import com.taobao.weex.common.WXModule;
import com.taobao.weex.common.WXRenderStrategy;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One page. render() keeps the bundle and shows an empty root view (nothing is drawn from the
 * script); the modules a page calls through WXModuleManager live here and follow the page's
 * lifecycle.
 */
public class WXSDKInstance {
    private static final Map<String, WXSDKInstance> instances = new LinkedHashMap<>();
    private static int nextId = 1;

    private final Context context;
    private final String instanceId;
    private final Map<String, WXModule> modules = new LinkedHashMap<>();
    private IWXRenderListener renderListener;
    private String bundleUrl;
    private String template;

    public WXSDKInstance(Context context) {
        this.context = context;
        this.instanceId = String.valueOf(nextId++);
        instances.put(instanceId, this);
    }

    static WXSDKInstance find(String instanceId) {
        return instances.get(instanceId);
    }

    static java.util.Collection<WXSDKInstance> all() {
        return instances.values();
    }

    public Context getContext() { return context; }
    public String getInstanceId() { return instanceId; }
    public String getBundleUrl() { return bundleUrl; }
    public void setBundleUrl(String url) { bundleUrl = url; }
    public String getTemplate() { return template; }
    public void setRenderListener(IWXRenderListener listener) { renderListener = listener; }

    public void render(String pageName, String template, Map<String, Object> options, String jsonInitData, WXRenderStrategy flag) {
        this.template = template;
        showEmptyRoot();
    }

    public void render(String pageName, byte[] template, Map<String, Object> options, String jsonInitData, WXRenderStrategy flag) {
        render(pageName, new String(template), options, jsonInitData, flag);
    }

    public void renderByUrl(String pageName, String url, Map<String, Object> options, String jsonInitData, WXRenderStrategy flag) {
        if (bundleUrl == null) bundleUrl = url;
        render(pageName, url, options, jsonInitData, flag);
    }

    private void showEmptyRoot() {
        if (renderListener == null) return;
        FrameLayout root = new FrameLayout(context);
        renderListener.onViewCreated(this, root);
        renderListener.onRenderSuccess(this, 0, 0);
    }

    /** Events for the page's script; with no script engine they reach no one. */
    public void fireGlobalEventCallback(String eventName, Map<String, Object> params) {
    }

    public WXModule getModule(String name) throws ReflectiveOperationException {
        WXModule module = modules.get(name);
        if (module == null) {
            Class<?> type = WXSDKEngine.getModuleClass(name);
            if (type == null) return null;
            module = (WXModule) type.getDeclaredConstructor().newInstance();
            module.mWXSDKInstance = this;
            modules.put(name, module);
        }
        return module;
    }

    public void onActivityResume() {
        for (WXModule m : modules.values()) m.onActivityResume();
    }

    public void onActivityPause() {
        for (WXModule m : modules.values()) m.onActivityPause();
    }

    public void onActivityStop() {
    }

    public void onActivityDestroy() {
        for (WXModule m : modules.values()) m.onActivityDestroy();
        destroy();
    }

    public void destroy() {
        modules.clear();
        instances.remove(instanceId);
    }
}
