package app.util2

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.EncryptUtils
import java.util.Arrays

fun signParams(unit: Map<String, Any?>): String? {
    val builder = StringBuilder()
    val keys = unit.keys.toTypedArray()
    Arrays.sort(keys)
    for (j in keys) {
        val o = unit.get(j)
        if (o != null) {
            if (o is String) {
                //跳过空字符串
                if (o.isEmpty()) continue
            }
            builder.append(j).append(o.toString())
        }
    }

    val str = builder.append("YOUR_SIGN_SALT").toString()
    val digest = EncryptUtils.encryptSHA1(str.toByteArray())
    return ConvertUtils.bytes2HexString(digest)
}
