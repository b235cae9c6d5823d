/*
 * On confirm, merges the dialog's clip-to-transition map into the activity's transition map. Each
 * non-null entry is also recorded in the clip index map and applied to its clip before playback
 * starts.
 */
package jr.yaodian.tv.ui.video.activity

import jr.yaodian.tv.ui.video.dialog.TransitionDialog

class TransitionResultListener(private val activity: EditVideoActivity) : TransitionDialog.OnConfirmListener {
    override fun onConfirm(arr: LinkedHashMap<Int, Int>) {
        activity.getTransitionBase().putAll(arr)
        for (clipIndex in arr.keys) {
            val index = arr[clipIndex]
            if (index != null) {
                activity.getClipIndexMap()[clipIndex] = index
                EditVideoActivity.applyTransitionOf(activity, index, clipIndex)
            }
        }
        activity.getEditorOf().play()
    }
}
