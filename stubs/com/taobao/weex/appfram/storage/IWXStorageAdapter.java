/* Stand-in for the Weex SDK (com.taobao.weex), a JavaScript engine and renderer that no registry serves:
 * it takes registrations and renders nothing; called members only. */
package com.taobao.weex.appfram.storage;

import java.util.HashMap;
import java.util.Map;

/** The pages' key-value storage, held in memory. */
public class IWXStorageAdapter {
    private final Map<String, String> items = new HashMap<>();

    public void setItem(String key, String value, OnResultReceivedListener listener) {
        items.put(key, value);
        if (listener != null) listener.onReceived(result(true));
    }

    public void removeItem(String key, OnResultReceivedListener listener) {
        boolean had = items.remove(key) != null;
        if (listener != null) listener.onReceived(result(had));
    }

    private static Map<String, Object> result(boolean ok) {
        Map<String, Object> m = new HashMap<>();
        m.put("result", ok ? "success" : "failed");
        return m;
    }

    public interface OnResultReceivedListener {
        void onReceived(Map<String, Object> data);
    }
}
