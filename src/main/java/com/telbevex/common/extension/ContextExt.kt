/*
 * Context helpers that read screen metrics, convert between dp, sp and px, report connectivity,
 * and return the app version and an MD5-hashed device id. Each helper reads the current resources
 * or system services on every call and caches nothing.
 */
package com.telbevex.common.extension

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.util.TypedValue

import kotlin.math.roundToInt

/**
 * 获取屏幕宽度
 */
fun Context.getScreenWidth(): Int {
    return resources.displayMetrics.widthPixels
}

/**
 * 获取屏幕高度
 */
fun Context.getScreenHeight(): Int {
    return resources.displayMetrics.heightPixels
}

/**
 * 获取状态栏高度
 */
fun Context.getStatusBarHeight(): Int {
    // Stays -1 when the platform dimen is not found, so callers must treat -1 as unknown.
    var statusBarHeight = -1
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId != 0) {
        statusBarHeight = resources.getDimensionPixelSize(resourceId)
    }
    return statusBarHeight
}

/**
 * 获取设备标识：ANDROID_ID 的 MD5 值
 */
fun Context.getDeviceId(): String {
    var androidId = Settings.System.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
    // Hashed with toMD5, which gives 32 lowercase hex characters.
    androidId = androidId.toMD5()
    return androidId
}

/**
 * dp to px
 */
fun Context.dp2px(dp: Int): Int {
    val scale = resources.displayMetrics.density
    // Rounds half up: 10dp at density 2.75 is 27.5, which becomes 28px.
    return (dp * scale).roundToInt()
}

/**
 * px to dp
 */
fun Context.px2dp(px: Int): Int {
    val scale = resources.displayMetrics.density
    // 100px at density 2.75 is 36.36, which becomes 36dp.
    return (px / scale).roundToInt()
}

/**
 * sp to px
 */
fun Context.sp2px(sp: Float): Int {
    val resources: Resources = resources
    val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics)
    // Truncates instead of rounding: 14sp with a 2.1 scaled density gives 29.4, which becomes
    // 29px.
    return px.toInt()
}

/**
 * px to sp
 */
fun Context.px2sp(px: Float): Float {
    val resources: Resources = resources
    // Left as an unrounded Float, unlike the Int conversions above.
    return px / resources.displayMetrics.scaledDensity
}


/**
 * 网络是否可用
 */
fun Context.isNetworkConnected(): Boolean {
    //获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
    val connect = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // activeNetwork and NetworkCapabilities exist from API 23; older devices use the NetworkInfo
    // path.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val network = connect.activeNetwork ?: return false
        //获取NetworkCapabilities的实例，以用于获取给定网络功能
        val capabilities = connect.getNetworkCapabilities(network) ?: return false
        // Only Wi-Fi and cellular count, so an Ethernet-only or other transport returns false.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            else -> false
        }
    } else {
        // No active network means offline.
        val info = connect.activeNetworkInfo ?: return false
        return info.isConnected
    }
}

/**
 * 获取应用版本号
 */
fun Context.getAppVersionName(): String {
    //获取包管理器
    val pm = packageManager
    //获取包信息
    var versionName = ""
    // On lookup failure the empty string is returned.
    try {
        val packageInfo = pm.getPackageInfo(packageName, 0)
        versionName = packageInfo.versionName
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return versionName
}
