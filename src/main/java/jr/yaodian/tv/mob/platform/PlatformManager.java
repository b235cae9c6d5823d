package jr.yaodian.tv.mob.platform;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * The legacy platforms' registry (used by the share and pay view models, which import it as
 * `ShareManager` and `PlatformManager`): one platform per name, made on first ask and
 * set up in the asking activity. A platform's name is its class's simple name in this package
 * (`WeChat`, `XuMuWeChat`); a name with no such class (this package has no `QQ`, `WeiBo` or `AliBaBa`
 * platform) gives null.
 */
public class PlatformManager {
    private static PlatformManager instance;
    private final Map<String, Platform> platforms = new HashMap<>();

    public static synchronized PlatformManager getInstance() {
        if (instance == null) instance = new PlatformManager();
        return instance;
    }

    public Platform getPlatform(Activity activity, String name) {
        Platform platform = platforms.get(name);
        if (platform == null) {
            try {
                Class<?> cls = Class.forName(Platform.class.getPackage().getName() + "." + name);
                if (!Platform.class.isAssignableFrom(cls)) return null;
                platform = (Platform) cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                return null;
            }
            platforms.put(name, platform);
        }
        platform.init(activity);
        return platform;
    }

    /** Ends every platform made so far and forgets them. */
    public void onDestroy() {
        for (Platform platform : platforms.values()) platform.onDestroy();
        platforms.clear();
    }
}
