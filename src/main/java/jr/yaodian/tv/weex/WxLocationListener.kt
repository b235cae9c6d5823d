/*
 * Sends a device location fix to a Weex JavaScript callback as longitude and latitude strings and
 * passes it to the module's saveLocation. On a change it also reads the LocationEntity stored
 * under the MMKV key "location" and, when the page view model exists, launches a reverse-geocoding
 * request with its coordinates. Status changes are ignored.
 */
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

    override fun onLocationChanged(location: Location) {
        callback.invoke(mapOf("longitude" to location.longitude.toString(), "latitude" to location.latitude.toString()))
        module.saveLocation(location)

        module.wxPageViewModel?.run {
            // Reads back the stored entity and reports it (定位上报). If none is stored, nothing is sent.
            val saveLocation: LocationEntity? = MmkvHelper.store { decodeParcelable("location", LocationEntity::class.java) }
            saveLocation?.let {
                launch {
                    homeRepository.reverseGeocoding(it.longitude.orEmpty(), it.latitude.orEmpty())
                }
            }
        }
        // Runs whether or not the view model exists, so location updates stop after the first
        // change is handled.
        LocationHelper.stopLocationUpdates()
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

    }

}
