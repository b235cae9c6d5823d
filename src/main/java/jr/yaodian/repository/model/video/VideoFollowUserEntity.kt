/*
 * Pairs a user id with its follow flag, read and written as JSON through Moshi.
 */
package jr.yaodian.repository.model.video

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoFollowUserEntity(
    var uid: String,
    var isFollow: Boolean
)
