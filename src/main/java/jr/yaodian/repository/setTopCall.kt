/*
 * Passes the video id and status straight to the API's pinned-video request and returns its result
 * unchanged.
 */
package jr.yaodian.repository

suspend fun VideoRepository.setTopCall(videoId: String,status :String) = api.getMyPinnedVideo(videoId,status)
