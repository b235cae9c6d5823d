/*
 * Builds a suspend lambda that starts a live session with the given details plus the stored
 * location coordinates.
 */
package jr.yaodian.repository

import jr.yaodian.repository.model.home.LocationEntity
import app.ui2.MmkvHelper

internal fun startLiveCall(
    repository: LiveRepository,
    title: String,
    image: String,
    intro: String,
    tags: String
): suspend () -> Any? {
    return {
        // Read on each invocation, not when the lambda is built, falling back to a fresh
        // LocationEntity() when nothing is stored.
        val location = MmkvHelper.store {
            this.decodeParcelable("location", LocationEntity::class.java, LocationEntity())
        }
        repository.api.startLive(
            mapOf(
                "title" to title,
                "image" to image,
                "intro" to intro,
                "tags" to tags,
                "latitude" to location?.latitude,
                "longitude" to location?.longitude
            )
        )
    }
}
