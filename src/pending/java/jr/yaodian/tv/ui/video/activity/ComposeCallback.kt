/*
 * Handles the editor's compose callbacks for one output path, clearing the activity's composing
 * flag on both completion and error. On success it either opens the release page at once or queues
 * that launch as the activity's only pending task; on error it shows a toast ending in the error
 * code.
 */
package jr.yaodian.tv.ui.video.activity

import com.aliyun.svideosdk.editor.AliyunIComposeCallBack
import com.blankj.utilcode.util.c_2
import util.ToastUtil

class ComposeCallback(
    private val activity: EditVideoActivity,
    private val path: String
) : AliyunIComposeCallBack {
    override fun onComposeProgress(progress: Int) {

    }

    override fun onComposeCompleted() {
        activity.setComposing(false)
        // When c_2.b() is false, the pending tasks are cleared first, so this release-page launch
        // is the only task left queued.
        if (c_2.b()) {
            EditVideoActivity.startReleasePageOf(activity, path)
        } else {
            activity.getMPendingTasks().clear()
            activity.getMPendingTasks().add(Runnable {
                playComposedVideo(activity, path)
            })
        }
    }

    override fun onComposeError(errorCode: Int) {
        activity.setComposing(false)
        ToastUtil.showToast("合成失败:$errorCode")
    }

    fun playComposedVideo(activity: EditVideoActivity, pathVideo: String) {
        EditVideoActivity.startReleasePageOf(activity, pathVideo)
    }
}
