/*
 * Checks Build.BRAND against fixed brand names to tell which device family the phone belongs to.
 */
package app.ui2

import android.os.Build
import android.text.TextUtils

fun isHuaweiFamily():Boolean{
    val brand = Build.BRAND
    // TextUtils.equals compares case-sensitively, so each spelling has to be listed separately,
    // which is why both "Huawei" and "HUAWEI" appear.
    return TextUtils.equals("Huawei", brand) || TextUtils.equals("HONOR", brand) || TextUtils.equals("nova", brand) || TextUtils.equals("HUAWEI", brand)
}

/**
 * 判断是否为小米系列
 * 包括 Xiaomi 和 Redmi
 */
fun isXiaomiFamily(): Boolean {
    val brand = Build.BRAND
    return TextUtils.equals("Xiaomi", brand) || TextUtils.equals("Redmi", brand)
}
