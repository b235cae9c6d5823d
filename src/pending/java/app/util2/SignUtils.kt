package app.util2

import com.blankj.utilcode.util.c_2
import com.blankj.utilcode.util.e_2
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
    val digest = e_2.c(str.toByteArray(), "SHA-1")
    return c_2.a(digest)
}
