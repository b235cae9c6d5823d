/*
 * Gets a LocationEntity from MmkvHelper.getOrLoad with LocationLoader and passes its longitude and
 * latitude to api.fetchDailyKindness, or nulls if there is none.
 */
package jr.yaodian.repository

import app.ui2.MmkvHelper
import jr.yaodian.repository.model.home.LocationEntity

suspend fun HomeRepository.fetchEveryDayTask(): Any {
    val location = MmkvHelper.getOrLoad(
        loader = LocationLoader.instance
    ) as LocationEntity?
    return api.fetchDailyKindness(
        location?.longitude,
        location?.latitude
    )
}
