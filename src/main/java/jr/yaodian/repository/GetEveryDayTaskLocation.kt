/*
 * Reads the LocationEntity stored under "location" in MMKV. When nothing is stored, it falls back
 * to a freshly built default LocationEntity.
 */
package jr.yaodian.repository

import com.tencent.mmkv.MMKV
import jr.yaodian.repository.model.home.LocationEntity

val getEveryDayTaskLocation : (MMKV) -> LocationEntity? = { mmkv ->
    mmkv.decodeParcelable(
        "location",
        LocationEntity::class.java,
        LocationEntity()
    )
}
