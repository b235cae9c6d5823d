/*
 * Encrypts a value with the shared crypto key and stores it under one key in a preferences file
 * through PrefsStore2. An empty file or key name, or a null context, stores nothing, and any
 * failure is silently dropped.
 */
package device.store;

import android.content.Context;

import java.util.HashMap;

import crypto.CryptoUtil;
import util.StringUtil;

/**
 * SharedPreferences 写入辅助。
 * 接口：
 *  - save
 */
public final class PrefsWriter {
    public static synchronized void save(Context context, String file, String key, String value) {
        if (StringUtil.isEmpty(file) || StringUtil.isEmpty(key) || context == null) return;
        try {
            String enc = CryptoUtil.encrypt(CryptoUtil.getKey(), value);
            HashMap<String, String> batch = new HashMap<>();
            batch.put(key, enc);
            PrefsStore2.putAll(context, file, batch);
        } catch (Throwable ignored) {
        }
    }
}
