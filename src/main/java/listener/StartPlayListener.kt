package listener

import jr.yaodian.repository.model.video.VideoEntity

/**
 * The video list screen as its pages and players see it: the kind of player it is, a click on a
 * video's author, and the end of a video's playback.
 */
interface StartPlayListener {
    fun getPlayerType(): Int

    fun onItemClick(entity: VideoEntity)

    fun onCompletePlayVideo()
}
