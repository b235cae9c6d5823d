/*
 * Pairs a user id with whether that user is followed.
 */
package jr.yaodian.tv.data.model.video

data class VideoFollowUserEntity(
        var uid: String,
        var isFollow: Boolean)
