package jr.yaodian.shortvideo.activity

import com.aliyun.svideosdk.common.struct.project.Source
import jr.yaodian.tv.ui.video.dialog.RecordPropsDialog

class RecordPropsListener(private val activity: AliShortVideoRecordActivity) : RecordPropsDialog.OnPropsListener {

    /**
     * Removes the current face paster and clears its reference. The path is not used.
     */
    override fun onPropSelected(path: String?) {
        activity.compose.pasterManager.remove(activity.currentController)
        activity.currentController = null
    }

    override fun addPaster(path: String?) {
        val pasterManager = activity.compose.pasterManager
        // Only one face paster is kept, so an existing one is removed before a new one is added.
        if (activity.currentController != null) {
            pasterManager.remove(activity.currentController)
        }
        activity.currentController = pasterManager.addFacePaster(Source(path))
        activity.currentController?.endEdit()
    }
}
