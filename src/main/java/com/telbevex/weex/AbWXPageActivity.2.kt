package com.telbevex.weex

import android.content.Context
import android.os.Build
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.model.home.LocationEntity
import app.ui2.DeviceUtils
import app.ui2.MmkvHelper
import jr.yaodian.tv.R

/**
 * Builds the initial data handed to every Weex render. Pixel sizes are divided by density to give
 * dp, e.g. 1080 px at density 3.0 gives 360. With no user or stored location, the id and
 * coordinates fall back to the string "0".
 */
fun Context.getJsonInitData(): Map<String, Any> {
    val map = mutableMapOf<String, Any>()
    val userInfo = UserInfoManager.getUserInfo()
    val location = MmkvHelper.store {
        decodeParcelable("location", LocationEntity::class.java, LocationEntity())
    }
    val density = resources.displayMetrics.density
    map.put("user_id", userInfo?.uid ?: "0")
    map.put("user_name", userInfo?.userName ?: "")
    map.put("user_avatar", userInfo?.avatar ?: "")
    map.put("version_name", DeviceUtils.getAppVersionName(this))
    map.put("user_token", userInfo?.token ?: "")
    map.put("status_bar_height", (DeviceUtils.getStatusBarHeight(this) / density).toInt())
    map.put("screen_width", (DeviceUtils.getScreenWidth(this) / density).toInt())
    map.put("screen_height", (DeviceUtils.getScreenHeight(this) / density).toInt())
    map.put("longitude", location?.longitude ?: "0")
    map.put("latitude", location?.latitude ?: "0")
    map.put("tab_bar_height", (DeviceUtils.getNavigationBarHeight(this) / density).toInt())
    map.put("release", 1)
    map.put("dev_type", "3")
    map.put("os_type", if (DeviceUtils.isHuaweiDevice()) "4" else "2")
    map.put("device_model", Build.MODEL)
    map.put("app_version", DeviceUtils.getAppVersionCode(this))
    map.put("home_tab_height", (resources.getDimensionPixelOffset(R.dimen.dp_46) / density).toInt())

    return map

}
