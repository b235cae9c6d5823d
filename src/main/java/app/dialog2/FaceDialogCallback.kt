package app.dialog2

import jr.yaodian.shortvideo.dialog.RecordFaceDialog
import jr.yaodian.tv.ui.video.dialog.RecordNormalFaceDialog

/** The base beauty slider of the beauty dialog: the level chosen becomes the base beauty. */
class FaceDialogCallback(private val dialog: RecordFaceDialog) : RecordNormalFaceDialog.OnFacePickListener {
    override fun onFaceSelected(position: Int) {
        RecordFaceDialog.onBaseBeautyItemClick(dialog, position)
    }
}
