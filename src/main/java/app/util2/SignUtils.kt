/*
 * Signs request parameters. Keys are sorted, each key is followed by its value, a fixed suffix is
 * appended, and the SHA-1 digest is returned as hex.
 */
package app.util2

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.EncryptUtils
import java.util.Arrays

fun signParams(params: Map<String, Any?>): String? {
    val builder = StringBuilder()
    val keys = params.keys.toTypedArray()
    Arrays.sort(keys)
    for (key in keys) {
        val value = params.get(key)
        // Null values and empty strings are left out of the signed text, and so are their keys.
        if (value != null) {
            if (value is String) {
                //跳过空字符串
                if (value.isEmpty()) continue
            }
            builder.append(key).append(value.toString())
        }
    }

    val str = builder.append("YOUR_SIGN_SALT").toString()
    val digest = EncryptUtils.encryptSHA1(str.toByteArray())
    return ConvertUtils.bytes2HexString(digest)
}
