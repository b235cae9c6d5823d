/*
 * Passes locations from LocationHelper to a BaseWebFragment through saveLocation. A found location
 * also pushes an empty payload through the fragment's view model when refresh is set. A changed
 * location is saved, and then stopLocationUpdates is called.
 */
package app.web.bridge

import android.location.Location
import android.os.Bundle
import app.ui2.LocationHelper
import jr.yaodian.tv.ui.web.BaseWebFragment
import logging.Logs

/**
 * 位置监听器
 * @param fragment Web Fragment
 * @param refresh 获取到位置后是否通知页面
 */
class WebLocationListener(
    private val fragment: BaseWebFragment,
    private val refresh: Boolean
) : LocationHelper.LocationCallback {

    override fun onLocationFound(location: Location) {
        Logs.debug("getLastKnownLocation ${location.longitude}  ${location.latitude}")
        fragment.saveLocation(location)
        if (refresh) {
            // If viewModel is null, no push happens.
            fragment.viewModel?.pushWebData("")
        }
    }

    override fun onLocationChanged(location: Location) {
        Logs.debug("onLocationChanged ${location.longitude}  ${location.latitude}")
        fragment.saveLocation(location)
        LocationHelper.stopLocationUpdates()
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
    }

}
