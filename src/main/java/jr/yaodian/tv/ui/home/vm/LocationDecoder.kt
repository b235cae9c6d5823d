/*
 * Reads the stored location record from the given MMKV instance, or null when none is stored.
 */
package jr.yaodian.tv.ui.home.vm

import com.tencent.mmkv.MMKV

import jr.yaodian.repository.model.home.LocationEntity

internal class LocationDecoder : (MMKV) -> LocationEntity? {

    override fun invoke(mmkv: MMKV): LocationEntity? {
        return mmkv.decodeParcelable<LocationEntity>("location", LocationEntity::class.java)
    }
}
