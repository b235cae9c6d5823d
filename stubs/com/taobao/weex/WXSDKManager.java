/* Stand-in for the Weex SDK (com.taobao.weex), a JavaScript engine and renderer that no registry serves:
 * it takes registrations and renders nothing; called members only. */
package com.taobao.weex;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WXSDKManager {
    private static final WXSDKManager INSTANCE = new WXSDKManager();

    public static WXSDKManager getInstance() {
        return INSTANCE;
    }

    public WXSDKInstance getSDKInstance(String instanceId) {
        return WXSDKInstance.find(instanceId);
    }

    /** The pages alive now (the SDK lists them through its render manager), oldest first. */
    public List<WXSDKInstance> getAllInstances() {
        return new ArrayList<>(WXSDKInstance.all());
    }

    /** A component's event goes to the page's script; with no script engine it reaches no one. */
    public void fireEvent(String instanceId, String ref, String type, Map<String, Object> params, Map<String, Object> domChanges) {
    }
}
