package jr.yaodian.shortvideo.activity

import jr.yaodian.tv.ui.video.dialog.RecordNormalFaceDialog

/**
 * Forwards the chosen face button's view id to applyFace.
 */
class RecordFaceListener(private val activity: AliShortVideoRecordActivity) : RecordNormalFaceDialog.OnFacePickListener {
    override fun onFaceSelected(buttonViewId: Int) {
        activity.applyFace(buttonViewId)
    }
}
