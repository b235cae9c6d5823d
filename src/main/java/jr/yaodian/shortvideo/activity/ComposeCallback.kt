/*
 * Receives the editor's compose result. On success it opens the release page with the output path,
 * or queues that step while the app is in the background. On error it closes the dialog and shows
 * the error code.
 */
package jr.yaodian.shortvideo.activity

import com.aliyun.svideosdk.editor.AliyunIComposeCallBack
import com.blankj.utilcode.util.AppUtils
import app.ui2.showToast

internal class ComposeCallback(
    private val activity: EditVideoActivity,
    private val path: String
) : AliyunIComposeCallBack {
    override fun onComposeProgress(progress: Int) {}

    override fun onComposeCompleted() {
        // Cleared in both outcomes so composing can start again.
        activity.isComposing = false
        when {
            AppUtils.isAppForeground() -> activity.launch { activity.startReleaseVideoPage(path) }
            else -> {
                // 应用不在前台时，先缓存，待回到前台后再执行
                activity.pendingActions.clear()
                activity.pendingActions.add(Runnable { activity.launch { activity.startReleaseVideoPage(path) } })
            }
        }
    }

    override fun onComposeError(errorCode: Int) {
        activity.isComposing = false
        activity.launch { activity.dismissDialog() }
        "合成失败:$errorCode".showToast()
    }
}
