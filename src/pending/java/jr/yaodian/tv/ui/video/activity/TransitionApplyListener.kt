/*
 * On dialog close, applies every saved transition from the activity's transition map. If the map
 * is empty, it instead sets a null transition on each clip. In both cases it then starts playback.
 */
package jr.yaodian.tv.ui.video.activity

import com.aliyun.svideosdk.common.struct.common.AliyunClip
import jr.yaodian.tv.ui.video.dialog.TransitionDialog

class TransitionApplyListener(
    private val activity: EditVideoActivity,
    private val clips: List<AliyunClip>
) : TransitionDialog.OnCloseListener {
    override fun onClose() {
        if (activity.getTransitionBase().keys.isNotEmpty()) {
            // Keys are clip indices and values are transition indices: for example, the entry 0 to
            // 2 applies transition 2 to clip 0. Entries with null values are skipped.
            for (clipIndex in activity.getTransitionBase().keys) {
                val index = activity.getTransitionBase()[clipIndex]
                if (index != null) {
                    EditVideoActivity.applyTransitionOf(activity, index, clipIndex)
                }
            }
        } else {
            clips.indices.forEach { index ->
                activity.getEditorOf().setTransition(index, null)
            }
        }
        activity.getEditorOf().play()
    }
}
