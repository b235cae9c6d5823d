package signing;

import com.sdk.f.c_2;

import java.util.Map;
import java.util.TreeMap;

import logging.Logger;

import sdkbase.SdkBase;

import signutil.SignUtils;

/**
 * Builds a query string from the parameters and signs it.
 */
public class SignedUrlBuilder extends SdkBase {

    public static boolean debug = c_2.b;

    /**
     * @param baseUrl the base address
     * @param tag the path appended to the base address
     * @param kv the parameters; null, empty, "null", "sign", "file" and "_"-prefixed entries are skipped
     * @return the signed string, or null on error
     */
    public static String obtain(String baseUrl, String tag, TreeMap<String, Object> kv) {
        try {
            final StringBuffer sb = new StringBuffer();
            sb.append(baseUrl);
            sb.append(tag);
            sb.append('?');
            // TreeMap yields keys in sorted order, so the signed string is stable for equal
            // parameters.
            for (Map.Entry<String, Object> entry : kv.entrySet()) {
                final String key = entry.getKey();
                // A null value becomes the text "null", which the next check also skips.
                final String str = entry.getValue() + "";
                if (entry.getValue() == null
                        || str.length() <= 0
                        || "null".equals(str)
                        || "sign".equals(key)
                        || key.startsWith("_")
                        || "file".equals(key)) {
                    continue;
                }
                sb.append(key);
                sb.append('=');
                sb.append(entry.getValue());
                sb.append('&');
            }
            // With no kept parameters the string ends in '?' and keeps it.
            if (sb.charAt(sb.length() - 1) == '&') {
                sb.deleteCharAt(sb.length() - 1);
            }

            return SignUtils.sign(sb.toString());
        } catch (Exception ex) {
            // Any exception, including one from a null kv, is logged and returned as null.
            Logger.log("com.sdk.r.a", ex.getMessage(), debug);
            return null;
        }

    }
}
