/*
 * Provides text helpers for error reporting and for reading server JSON: turning a stack trace
 * into a string, reading a JSON string with an empty fallback, and treating null, empty or the
 * literal word null as blank.
 */
package carrier.auth;

import android.text.TextUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Locale;

import org.json.JSONObject;

public class TextUtil {
    /**
     * 获取异常堆栈信息字符串。
     *
     * @param tr 异常对象。
     * @return 异常的堆栈信息字符串。
     */
    public static String stackTraceOf(Throwable tr) {
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        tr.printStackTrace(printWriter);
        return writer.toString();
    }

    /**
     * 从JSONObject中获取指定键对应的字符串值，如果不存在则返回空字符串。
     *
     * @param it JSONObject对象，用于查询键值对。
     * @param key 要查询的键。
     * @return 如果键存在，则返回对应的字符串值；若键不存在，则返回空字符串。
     */
    public static String getStringOrEmpty(JSONObject it, String key) {
        try {
            // A missing key, or an exception while reading it, yields the empty string.
            if (it.has(key)) {
                return it.getString(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 判断字符串是否为空或"null"。
     *
     * @param text 待判断的字符串。
     * @return 如果字符串为空或者是"null"（忽略大小写和空白），则返回true；否则返回false。
     */
    public static boolean isBlank(String text) {
        // The literal text null counts as blank in any letter case and with surrounding spaces;
        // for example " NULL " is trimmed and lower-cased to null.
        return TextUtils.isEmpty(text) || text.trim().toLowerCase(Locale.US).equals("null");
    }
}
