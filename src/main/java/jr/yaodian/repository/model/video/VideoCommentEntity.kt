/*
 * Pairs a video id, held as text, with a mutable count.
 */
package jr.yaodian.repository.model.video

data class VideoCommentEntity(
    var videoId: String,
    var count: Long
)
