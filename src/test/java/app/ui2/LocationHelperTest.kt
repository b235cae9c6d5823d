/*
 * Robolectric tests of LocationHelper.requestLocation: each test grants or withholds the
 * fine-location permission, turns providers on or off in the shadow LocationManager, feeds it
 * places and records what the callback receives. onLocationFound and onLocationChanged both append
 * to one list, so the tests check the order in which places arrive without telling the two calls
 * apart. After each test, LocationHelper's updates are stopped.
 */
package app.ui2

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The place a page asks for comes from Android's location service. */
@RunWith(RobolectricTestRunner::class)
class LocationHelperTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val found = mutableListOf<Location>()
    private val callback = object : LocationHelper.LocationCallback {
        override fun onLocationFound(location: Location) { found += location }
        override fun onLocationChanged(location: Location) { found += location }
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
    }

    /**
     * Test places belong to the network provider unless a test changes the provider afterwards.
     */
    private fun at(lat: Double, lng: Double) = Location(LocationManager.NETWORK_PROVIDER).apply {
        latitude = lat; longitude = lng; time = System.currentTimeMillis()
    }

    @After
    fun stop() = LocationHelper.stopLocationUpdates()

    @Test
    fun lastPlaceThenMovesReachThePage() {
        shadowOf(context as android.app.Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // This place is simulated before the request, so it is the one already known, and the
        // expected list puts it ahead of the move that is simulated after the request.
        shadowOf(manager).simulateLocation(at(30.5, 114.3))

        assertTrue(LocationHelper.requestLocation(context, 0L, 0L, callback))
        shadowOf(manager).simulateLocation(at(31.2, 121.5))
        // Idling the main looper runs the queued callbacks before the assert.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(30.5 to 114.3, 31.2 to 121.5), found.map { it.latitude to it.longitude })
    }

    @Test
    fun withOnlyGpsOnTheMovesStillCome() {
        shadowOf(context as android.app.Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // With the network provider off, the single GPS place is the only one that can arrive.
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)

        assertTrue(LocationHelper.requestLocation(context, 0L, 0L, callback))
        shadowOf(manager).simulateLocation(at(31.2, 121.5).apply { provider = LocationManager.GPS_PROVIDER })
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(31.2 to 121.5), found.map { it.latitude to it.longitude })
    }

    @Test
    fun withoutPermissionNothingIsAsked() {
        // This test grants no permission, so the request returns false and the callback never
        // runs.
        assertFalse(LocationHelper.requestLocation(context, 0L, 0L, callback))
        assertTrue(found.isEmpty())
    }
}
