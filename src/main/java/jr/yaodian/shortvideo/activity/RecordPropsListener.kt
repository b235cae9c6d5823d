/*
 * Keeps one face paster at a time on the recorder through the activity's pasterController. Adding
 * removes the current paster first, then adds the new one and ends its edit mode; selecting a prop
 * just removes the paster and clears the reference.
 */
package jr.yaodian.shortvideo.activity

import com.aliyun.svideosdk.common.struct.project.Source
import jr.yaodian.tv.ui.video.dialog.RecordPropsDialog

class RecordPropsListener(private val activity: AliShortVideoRecordActivity) : RecordPropsDialog.OnPropsListener {

    override fun onPropSelected(path: String?) {
        activity.recorder.pasterManager.remove(activity.pasterController)
        activity.pasterController = null
    }

    override fun addPaster(path: String?) {
        val pasterManager = activity.recorder.pasterManager
        if (activity.pasterController != null) {
            pasterManager.remove(activity.pasterController)
        }
        activity.pasterController = pasterManager.addFacePaster(Source(path))
        activity.pasterController?.endEdit()
    }
}
