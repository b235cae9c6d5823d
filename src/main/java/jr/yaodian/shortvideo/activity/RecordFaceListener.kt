package jr.yaodian.shortvideo.activity

import jr.yaodian.tv.ui.video.dialog.RecordNormalFaceDialog

/**
 * Forwards the base beauty level chosen on the slider to applyBeautyLevel.
 */
class RecordFaceListener(private val activity: AliShortVideoRecordActivity) : RecordNormalFaceDialog.OnFacePickListener {
    override fun onFaceSelected(position: Int) {
        activity.applyBeautyLevel(position)
    }
}
