/*
 * Provides two device-identifier helpers. The first clears a named system property and deletes a
 * file of the same name under a hidden config folder in external storage. The second reads an
 * identifier from IdentifierClient; when none is cached it starts a query and registers a content
 * observer for changes.
 */
package device.store;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

import util.StringUtil;
import vivo.IdentifierClient;
import vivo.IdentifierObserver;

public class OaidHelper {
    /**
     * 清除系统配置属性。
     *
     * 先尝试清除系统属性，然后删除外部存储中对应的配置文件。
     *
     * @param key 要清除的属性键。
     * @return 外部存储中的配置文件存在并已删除时返回空字符串，否则返回null。
     */
    public static String clearSystemConfig(String key) {
        try {
            System.clearProperty(key);
        } catch (Throwable ignored) {
        }
        String clearValue = "";
        if (StringUtil.isEmpty("")) {
            String szReadPath = ".SystemConfig" + File.separator + key;
            try {
                if (StorageChecker.isAvailable()) {
                    String szReadPathExternal = Environment.getExternalStorageDirectory().getAbsolutePath();
                    File file = new File(szReadPathExternal, szReadPath);
                    if (file.exists()) {
                        file.delete();
                        // An existing file returns the empty string whatever delete reports, while
                        // a missing file, unavailable storage or an exception leads to null.
                        return clearValue;
                    }
                }
            } catch (Exception ignored) {
            }
            clearValue = null;
        }
        return clearValue;
    }

    /**
     * 获取设备的唯一标识符(oaid)。
     *
     * @param context 应用上下文，用于获取oaid。
     * @return 如果成功获取oaid，则返回oaid字符串；如果不支持或无法获取oaid，则返回null。
     */
    public static String getOaid(Context context) {
        IdentifierClient client = IdentifierClient.getInstance(context);
        String oaid = null;
        // Without support the method returns null and makes no query.
        if (IdentifierClient.isSupported) {
            oaid = IdentifierClient.oaid;
            if (oaid == null) {
                client.queryId(0, null);
                // 首次查询时注册 OAID 变化监听
                if (IdentifierClient.oaidObserver == null) {
                    Context appContext = IdentifierClient.context;
                    IdentifierClient.oaidObserver = new IdentifierObserver(IdentifierClient.instance, 0, null);
                    appContext.getContentResolver()
                            .registerContentObserver(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"),
                                    true, IdentifierClient.oaidObserver);
                }
                // The value is read again after the query and may still be null if the query has
                // not set it.
                oaid = IdentifierClient.oaid;
            }
        }
        return oaid;
    }
}
