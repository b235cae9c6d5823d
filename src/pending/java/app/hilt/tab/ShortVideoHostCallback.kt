/*
 * Works on a fragment and a dialog passed in at construction, one for each of the listener's two
 * actions.
 */
package app.hilt.tab

import app.dialog2.HaveRecorderDialog
import jr.yaodian.shortvideo.fragment.AliShortVideoFragment

/**
 * 录制弹窗的点击回调 — 关闭页面，或把录制 UI 状态重置回初始态
 */
class ShortVideoHostCallback(
    val fragment: AliShortVideoFragment,
    val host: HaveRecorderDialog,
) : HaveRecorderDialog.OnRecorderActionListener {
    /**
     * requireActivity throws IllegalStateException if the dialog is not attached to an activity.
     */
    override fun onPrimaryAction() {
        host.requireActivity().finish()
    }

    /**
     * Clears the timeline and deletes all recorded parts, then zeroes the duration and the limit
     * flag. It ends by redrawing the time text and record state with zero.
     */
    override fun onSecondaryAction() {
        with (fragment) {
            binding.timeline.clear()
            clipManager2.deleteAllPart()
            recordedDuration = 0
            maxDurationReached = false
            updateTimeText(0, false)
            setRecordState(0)
        }
    }
}
