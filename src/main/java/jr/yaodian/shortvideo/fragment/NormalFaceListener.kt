/*
 * Passes the beauty level picked in the face dialog straight to the fragment's setBeautyLevel and
 * keeps no state of its own.
 */
package jr.yaodian.shortvideo.fragment

import jr.yaodian.tv.ui.video.dialog.RecordNormalFaceDialog

/**
 * 美颜设置
 */
internal class NormalFaceListener(private val fragment: AliShortVideoFragment) : RecordNormalFaceDialog.OnFacePickListener {

    override fun onFaceSelected(level: Int) {//美颜效果
        fragment.setBeautyLevel(level)
    }


}
