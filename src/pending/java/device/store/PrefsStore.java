package device.store;

import android.content.Context;

import java.util.HashMap;

import crypto.CryptoUtil;
import util.StringUtil;

/**
 * SharedPreferences 工具：加密写入、解密读取字符串。
 */
public class PrefsStore {
    /**
     * 从 SharedPreferences 中读取并解密密文。
     *
     * @param c 应用上下文
     * @param fileName SharedPreferences 文件名
     * @param key 存储的键
     * @return 明文，不存在或解密失败返回 null
     */
    public static String readSecret(Context c, String fileName, String key) {
        // Both methods lock PrefsStore.class, so a read never overlaps a write made through this
        // class. It returns null for a missing context, file name or key, for an absent or empty
        // stored value, and for any failure while decrypting.
        synchronized (PrefsStore.class) {
            if (c == null || StringUtil.isEmpty(fileName) || StringUtil.isEmpty(key)) return null;
            try {
                // Mode 0 is Context.MODE_PRIVATE. A missing key reads as "" and is treated as
                // absent below.
                String enc = c.getSharedPreferences(fileName, 0).getString(key, "");
                if (StringUtil.isEmpty(enc)) return null;
                return CryptoUtil.decrypt(CryptoUtil.getKey(), enc);
            } catch (Throwable ignored) { }
            return null;
        }
    }

    /**
     * 将明文加密后写入 SharedPreferences。
     *
     * @param c 应用上下文
     * @param fileName SharedPreferences 文件名
     * @param key 要写入的键
     * @param plain 明文
     */
    public static void writeSecret(Context c, String fileName, String key, String plain) {
        // Returns silently on missing arguments. Any encryption or storage failure is swallowed,
        // so the caller cannot tell whether the value was stored.
        synchronized (PrefsStore.class) {
            if (StringUtil.isEmpty(fileName) || StringUtil.isEmpty(key) || c == null) return;
            try {
                String enc = CryptoUtil.encrypt(CryptoUtil.getKey(), plain);
                HashMap<String, String> batch = new HashMap<>();
                batch.put(key, enc);
                PrefsStore2.putAll(c, fileName, batch);
            } catch (Throwable ignored) { }
        }
    }
}
