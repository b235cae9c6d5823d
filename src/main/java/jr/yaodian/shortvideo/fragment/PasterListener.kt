/*
 * Keeps at most one face sticker, held in the fragment's pasterController. Adding a sticker first
 * removes the current one. Picking a prop removes the current sticker and clears the field.
 */
package jr.yaodian.shortvideo.fragment

import com.aliyun.svideosdk.common.struct.project.Source
import jr.yaodian.tv.ui.video.dialog.RecordPropsDialog

/**
 * 动态贴纸
 */
internal class PasterListener(private val fragment: AliShortVideoFragment) : RecordPropsDialog.OnPropsListener {

    override fun onPropSelected(path: String?) {
        fragment.recorder.pasterManager.remove(fragment.pasterController)
        fragment.pasterController = null
    }

    override fun addPaster(pasterPath: String?) {
        val pasterManager = fragment.recorder.pasterManager
        if (fragment.pasterController != null) {
            pasterManager.remove(fragment.pasterController)
        }
        val controller = pasterManager.addFacePaster(Source(pasterPath))
        fragment.pasterController = controller
        // If addFacePaster returns null, endEdit is skipped and the field is left null.
        controller?.endEdit()
    }


}
