package mc

import android.location.Location
import android.os.Bundle
import app.ui2.LocationHelper
import app.ui2.MmkvHelper
import jr.yaodian.live.web.LiveWebFragment
import logging.Logs

/**
 * The live H5 page's location listener (as app.web.bridge.WebLocationListener for BaseWebFragment):
 * saves the found location; with [refresh] it hands the page its data again.
 */
class LocationCallback(
    private val fragment: LiveWebFragment,
    private val refresh: Boolean
) : LocationHelper.LocationCallback {

    override fun onLocationFound(location: Location) {
        Logs.debug("getLastKnownLocation ${location.longitude}  ${location.latitude}")
        MmkvHelper.store(block = LiveWebFragment.SaveLocationStore(location))
        if (refresh) {
            fragment.viewModel?.getWebData(null)
        }
    }

    override fun onLocationChanged(location: Location) {
        MmkvHelper.store(block = LiveWebFragment.SaveLocationStore(location))
        LocationHelper.stopLocationUpdates()
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
    }
}
