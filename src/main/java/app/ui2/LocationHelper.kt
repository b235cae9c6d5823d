/*
 * Wraps LocationManager to start and stop location updates for one shared caller. requestLocation
 * checks permissions and enabled providers, then stores the manager and callback in the object's
 * fields. It registers a single shared LocationUpdateListener and reports any last known fix
 * straight away. The listener reads the same callback field, so live updates reach whichever
 * callback was passed most recently. stopLocationUpdates unregisters the listener and clears all
 * three fields.
 */
package app.ui2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import kotlin.jvm.JvmStatic

object LocationHelper {

    var locationManager: LocationManager? = null
    var locationListener: LocationUpdateListener? = null
    var callback: LocationCallback? = null

    /**
     * 开启定位获取
     */
    @JvmStatic
    fun requestLocation(
        context: Context,
        minTime: Long,
        minDistance: Long,
        locationCallback: LocationCallback?
    )
            : Boolean {
        // Either fine or coarse permission is enough; false is returned only when both are
        // missing.
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // 确定是否启用了网络或GPS定位
        if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) && !locationManager.isProviderEnabled(
                LocationManager.GPS_PROVIDER
            )
        ) {
            // Returns false when neither the network nor the GPS provider is enabled, before any
            // field has been changed.
            return false
        }
        // The manager kept for stopLocationUpdates is fetched through the application context; the
        // local manager above is used only for the checks and the provider choice.
        LocationHelper.locationManager =
            context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        callback = locationCallback
        // 获取开启最好的提供器
        val criteria = Criteria()
        criteria.accuracy = Criteria.ACCURACY_FINE
        criteria.isSpeedRequired = true
        criteria.isCostAllowed = true
        criteria.isBearingRequired = true
        criteria.isAltitudeRequired = true
        criteria.powerRequirement = Criteria.POWER_LOW
        // With enabledOnly set to true, getBestProvider returns an enabled provider that fits the
        // criteria, or null if there is none.
        val provider = LocationHelper.locationManager?.getBestProvider(criteria, true)
        // The listener is created once and then reused, so calling again updates the existing
        // registration rather than adding a second listener object.
        if (locationListener == null) {
            locationListener = LocationUpdateListener()
        }
        val providerList = LocationHelper.locationManager?.allProviders
        if (providerList != null && providerList.contains(provider)) {
            // The network provider is used whenever it is enabled; the best provider is used only
            // otherwise. This branch runs only when the best provider is in allProviders, which a
            // null provider fails.
            LocationHelper.locationManager?.requestLocationUpdates(
                if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) LocationManager.NETWORK_PROVIDER else provider!!,
                minTime, minDistance.toFloat(), locationListener!!
            )
        }
        // The cached fix comes from the best provider first. If that has none, the network
        // provider's cached fix is tried. If neither exists, the callback is not called at this
        // point.
        val location = if ( null != provider ) LocationHelper.locationManager?.getLastKnownLocation(provider) else null
        //以优化器的定位获得位置信息
        if (location != null) {
            locationCallback?.onLocationFound(location)
        } else {
            val networkLocation =
                LocationHelper.locationManager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            if (networkLocation != null) {
                locationCallback?.onLocationFound(networkLocation)
            }
        }
        // True means the setup passed its checks, not that a location was found.
        return true
    }

    /**
     * 结束定位获取
     */
    @JvmStatic
    fun stopLocationUpdates() {
        // 停止更新
        if (locationManager != null && locationListener != null) {
            locationManager!!.removeUpdates(locationListener!!)
        }
        // Once callback is null, the listener forwards nothing, even if an event is still being
        // delivered.
        locationManager = null
        locationListener = null
        callback = null
    }

    /**
     * onLocationFound receives the cached fix at request time; the other two methods receive live
     * events forwarded by LocationUpdateListener.
     */
    interface LocationCallback {

        fun onLocationFound(location: Location)
        fun onLocationChanged(location: Location)
        fun onStatusChanged(provider: String?, status: Int, extras: Bundle?)
    }

    /**
     * Holds no state of its own. Each event is checked against LocationHelper.callback at the
     * moment it is delivered, and provider enable and disable events are ignored.
     */
    class LocationUpdateListener : LocationListener {

        /**
         * 获取位置信息
         */
        override fun onLocationChanged(location: Location) {
            if (callback != null) {
                callback!!.onLocationChanged(location)
            }
        }

        /**
         * GPS状态变化时触发
         */
        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
            if (callback != null) {
                callback!!.onStatusChanged(provider, status, extras)
            }
        }

        /**
         * GPS开启时触发
         */
        override fun onProviderEnabled(provider: String) {}

        /**
         * GPS禁用时触发
         */
        override fun onProviderDisabled(provider: String) {}
    }
}
