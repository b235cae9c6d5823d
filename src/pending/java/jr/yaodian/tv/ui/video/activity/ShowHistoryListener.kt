/*
 * Copies the selected index and ratio from an adjustment callback onto the activity. It then
 * merges the history map into the activity's levels, so entries with matching keys are
 * overwritten.
 */
package jr.yaodian.tv.ui.video.activity

import adjust.AdjustData

class ShowHistoryListener(private val activity: EditVideoActivity) : AdjustData.ShowHistoryCallback {

    override fun onAdjust(
        selectedIndex: Int,
        ratio: Float,
        showHistory: HashMap<Int, Float>
    ) {
        activity.setSelectedIndex(selectedIndex)
        activity.setRatio(ratio)
        activity.getLevels().putAll(showHistory)
    }


}
