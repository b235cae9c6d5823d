/*
 * Sets the cover by sending its id under the key cover_id.
 */
package jr.yaodian.repository

internal suspend fun UserInfoRepository.getSetCover(coverId: Int) =
    api.setCover(mapOf("cover_id" to coverId))
