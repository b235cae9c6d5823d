package jr.yaodian.tv.weex

import android.location.Location
import android.os.Bundle
import app.ui2.LocationHelper
import app.ui2.MmkvHelper
import com.taobao.weex.bridge.JSCallback
import jr.yaodian.repository.model.home.LocationEntity

class WxLocationListener(
    val callback: JSCallback,
    val module: CustomWXModule
) : LocationHelper.LocationCallback {
    override fun onLocationFound(location: Location) {
        callback.invoke(mapOf("longitude" to location.longitude.toString(), "latitude" to location.latitude.toString()))
        module.saveLocation(location)
    }

    /**
     * Reports the new position to JS and saves it. It then reloads location data from the stored
     * entity and stops location updates.
     */
    override fun onLocationChanged(location: Location) {
        callback.invoke(mapOf("longitude" to location.longitude.toString(), "latitude" to location.latitude.toString()))
        module.saveLocation(location)

        module.wxPageViewModel?.run {
            // Reads back the stored entity. If none is stored, no reload is launched.
            val saveLocation: LocationEntity? = MmkvHelper.get { LocationEntity::class.java }
            saveLocation?.let {
                launch {
                    DataInitHelper.initLocations(it, this@run)
                }
            }
        }
        LocationHelper.stopLocationUpdates()
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

    }

}
