/*
 * Checks NearLocationViewModel's nearby list and its name search, fed by a HomeRepository built
 * from the provider factories and a Retrofit client for the local ApiServer. The test seeds three
 * places on the server and writes a last location into MMKV before it builds the view model, then
 * waits on each LiveData in turn.
 */
package jr.yaodian.shortvideo.vm

import android.os.Looper
import app.callbacks.NetworkProvidersModule_ProvideHomeApiFactory
import app.callbacks.NetworkProvidersModule_ProvideMoshiFactory
import app.callbacks.StorageProvidersModule_ProvideAppDatabaseFactory
import app.ui2.MmkvHelper
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import jr.yaodian.repository.HomeRepository
import jr.yaodian.repository.model.home.LocationEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import server.TestBackend

/** The places near the user's last location, and the typed search, from the map service on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class NearLocationTest {
    private val server = ApiServer.local
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Polls read, idling the main looper and sleeping 10 ms between tries, for at most five
     * seconds; it then returns the last read, which is null on time-out, so the caller's !! fails.
     */
    private fun <T> await(read: () -> T?): T? {
        val end = System.currentTimeMillis() + 5000
        while (read() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        return read()
    }

    @Test
    fun nearbyPlacesComeNearestFirstAndTheSearchFindsByName() {
        // MmkvHelper can only store once MMKV and the utility library have been given the
        // application.
        MMKV.initialize(app); Utils.init(app)
        // Seen from the stored location (30.259, 120.166), "湖滨银泰" differs by about 0.001 in each
        // coordinate and "西湖文化广场" by 0.021 and 0.004. "萧山机场" differs by 0.023 and 0.268, the
        // farthest of the three, which gives the nearest-first order asserted below.
        server.places += listOf(
            mapOf("name" to "萧山机场", "address" to "杭州市萧山区", "city" to "杭州市", "lng" to "120.434", "lat" to "30.236"),
            mapOf("name" to "湖滨银泰", "address" to "杭州市上城区延安路", "city" to "杭州市", "lng" to "120.165", "lat" to "30.258"),
            mapOf("name" to "西湖文化广场", "address" to "杭州市下城区中山北路", "city" to "杭州市", "lng" to "120.170", "lat" to "30.280"))
        MmkvHelper.store { encode("location", LocationEntity("30.259", "120.166")) }
        val moshi = NetworkProvidersModule_ProvideMoshiFactory.provideMoshi()
        val retrofit = TestBackend.retrofit(moshi)
        val vm = NearLocationViewModel(app, HomeRepository(NetworkProvidersModule_ProvideHomeApiFactory.provideHomeApi(retrofit),
            StorageProvidersModule_ProvideAppDatabaseFactory.provideAppDatabase(app), app, moshi))

        // Starts the nearby load, whose result lands in locationList.
        vm.onDataReset()
        assertEquals(listOf("湖滨银泰", "西湖文化广场", "萧山机场"), await { vm.locationList.value }!!.map { it.name })

        // Only "西湖文化广场" contains "西湖", so the search yields that single place.
        vm.searchNearLocation("西湖")
        assertEquals(listOf("西湖文化广场"), await { vm.searchResults.value }!!.map { it.name })
    }
}
