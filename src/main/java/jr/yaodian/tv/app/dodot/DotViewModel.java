/*
 * Sends each tracking call to analytics as an event named after its method, with the call's
 * arguments paired into a string map. One lazily created instance serves every caller.
 */
package jr.yaodian.tv.app.dodot;

import com.calvafen.atlas.common.base.BaseApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * The legacy version's tracking points ("dots"): each one goes to the program's analytics
 * (MobclickAgent), as an event named after the call with its values.
 */
public class DotViewModel {
    private static DotViewModel instance;

    /**
     * Synchronized so that two threads asking at the same moment still share one instance.
     */
    public static synchronized DotViewModel getInstance() {
        if (instance == null) instance = new DotViewModel();
        return instance;
    }

    private void track(String event, String... keysAndValues) {
        Map<String, String> values = new HashMap<>();
        // Reads the arguments as key, value pairs, and a trailing key without a value is dropped.
        // With no arguments the map stays empty, as in trackLoginSuccess.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) values.put(keysAndValues[i], keysAndValues[i + 1]);
        MobclickAgent.onEvent(BaseApplication.getContext(), event, values);
    }

    public void trackClick(String type) {
        track("trackClick", "type", type);
    }

    public void trackClickInfo(String type, String uid) {
        track("trackClickInfo", "type", type, "uid", uid);
    }

    public void trackClickResource(String resource, String type) {
        track("trackClickResource", "resource", resource, "type", type);
    }

    public void trackResourceUser(String resource, String uid) {
        track("trackResourceUser", "resource", resource, "uid", uid);
    }

    public void trackLoginSuccess() {
        track("trackLoginSuccess");
    }
}
