/*
 * Startup payload of app info and a version update, both optional.
 */
package jr.yaodian.repository.model.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StartUpEntity(
    val app: Apps?,
    val version: AppUpdateEntity?
)
