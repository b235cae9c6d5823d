/*
 * Decrypts a JSON payload whose aesKey field holds an encrypted AES key and whose data field holds
 * ciphertext. The key is unwrapped with the configured key and split into a 16-character key and
 * the remaining text as IV, and these decrypt data. Any failure is appended to the shared error
 * record when that record is reachable, logged, and turned into a null return.
 */
package app.crypto;

import app.cipher.AesCipher;
import app.config.CryptoConfig;
import app.log.ErrorStore;
import app.log.Logger;
import app.security.KeyUtil;

import com.sdk.f.c_2;

import java.util.List;
import java.util.TreeMap;

import org.json.JSONObject;

public class AesDecryptor {
    static {
        new TreeMap<>();
    }

    public static final String TAG = AesDecryptor.class.getSimpleName();
    public static Boolean enabled = c_2.b;

    // 解密 data 数据，失败时返回 null
    public static String decryptData(String encryptedBody) {
        try {
            JSONObject jsonObject = new JSONObject(encryptedBody);
            String encryptedKey = jsonObject.optString("aesKey");
            String decryptedKey = KeyUtil.decryptKey(encryptedKey, CryptoConfig.key);
            // substring throws if the unwrapped key is shorter than 16 characters; the catch below
            // then records the error and returns null.
            String fixedKey = decryptedKey.substring(0,16);
            String fixedIv = decryptedKey.substring(16);
            String data = jsonObject.optString("data");
            return AesCipher.decrypt(data, fixedKey, fixedIv);
        } catch (Throwable e) {
            String errorMessage = e.toString();
            try{List<String> errors = ErrorStore.instance.record.errors;
                errors.add(errorMessage);
                ErrorStore.instance.record.errors = errors;
            }catch (Throwable ignored){}

            Logger.log(TAG,"SDK解密异常："+e.toString(), enabled);
        }
        return null;
    }
}
