/*
 * Reads one value from a properties file in assets, opened through SDKManager.context. When
 * Logger.isEmpty(key) is true, it returns null without opening anything.
 */
package assets;

import com.sdk.base.module.manager.SDKManager;
import com.sdk.config.SdkConfig;

import java.io.InputStream;
import java.util.Properties;

import text.Strings;
import util.Logger;

public class AssetProperties {
    public static final boolean debug = SdkConfig.debug;

    /**
     * 读取asset下的键值对
     *
     * @param assetName key所在的配置文件
     * @param key       key
     * @return value
     */
    public static String readAssetProperty(String assetName, String key) {
        if (Logger.isEmpty(key)) {
            return null;
        }
        Properties properties = new Properties();
        try {
            InputStream is = SDKManager.context.getAssets().open(assetName);
            properties.load(is);
        } catch (Exception e) {
            Logger.log("", Strings.concat("", key, ""), debug);
        }
        // getProperty returns null when the key is absent, including after a failed load.
        return properties.getProperty(key);
    }
}
