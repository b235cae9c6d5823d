package select

import jr.yaodian.repository.model.video.VideoEntity

/**
 * A host of the video page that handles the selection of a video itself (the single-video screen);
 * the page asks its activity for it before handling the selection alone.
 */
interface VideoSelectListener {
    fun onVideoSelected(video: VideoEntity)
}
