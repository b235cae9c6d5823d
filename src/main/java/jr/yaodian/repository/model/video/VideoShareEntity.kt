/*
 * Holds a video id string and an integer subtype, both mutable.
 */
package jr.yaodian.repository.model.video

data class VideoShareEntity(
    var videoId: String,
    var subtype: Int
)
