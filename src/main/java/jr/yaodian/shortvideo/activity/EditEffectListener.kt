/*
 * Copies the adjustment dialog's slot position, progress and history onto the editing activity,
 * merging that history into the activity's existing map.
 */
package jr.yaodian.shortvideo.activity

import app.dialog2.EditAdjustDialog

class EditEffectListener(private val activity: EditVideoActivity) : EditAdjustDialog.AdjustValueCallback {
    override fun onAdjustChanged(
        positionForAdjust: Int,
        progress: Float,
        showHistory: HashMap<Int, Float>
    ) {
        activity.positionForAdjust = positionForAdjust
        activity.progressCache = progress
        activity.showHistory.putAll(showHistory)
    }
}
