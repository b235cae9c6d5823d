/*
 * Suspends while reading info for pathVideo, then opens the release page with request code 2001
 * and dismisses the dialog.
 */
package jr.yaodian.shortvideo.activity

import jr.yaodian.shortvideo.ext.getVideoInfo

suspend fun EditVideoActivity.startReleaseVideoPage(pathVideo: String) {
    val info = getVideoInfo(pathVideo)
    ReleaseAllDetailActivity.start(
        this, 2001, videoInfo = info
    )
    dismissDialog()
}
