/*
 * Decodes Base64 text into a UTF-8 string; if decoding or conversion throws, the input is returned
 * unchanged, so callers never see an exception.
 */
package app.device;

import android.util.Base64;

import java.nio.charset.Charset;

public class Base64Util {
    public static String decodeBase64(String encode) {
        return decodeBase64WithFlags(encode, Base64.DEFAULT);
    }

    public static String decodeBase64WithFlags(String encode, int flags) {
        try {
            byte[] data = Base64.decode(encode, flags);
            return new String(data, Charset.forName("UTF-8"));
        } catch (Exception e) {
            return encode;
        }
    }
}
