/*
 * Saves a Location's latitude and longitude as strings in a LocationEntity under the "location"
 * key of the given MMKV store, and returns encode's Boolean result.
 */
package jr.yaodian.tv.weex

import android.location.Location
import com.tencent.mmkv.MMKV
import jr.yaodian.repository.model.home.LocationEntity

internal class SaveLocationStore(private val location: Location) : (MMKV) -> (Boolean) {
    override fun invoke(store: MMKV): Boolean {
        return store.encode(
            "location", LocationEntity(
                location.latitude.toString(),
                location.longitude.toString()
            )
        )
    }
}
