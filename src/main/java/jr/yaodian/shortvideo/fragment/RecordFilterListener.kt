/*
 * Passes filter dialog events to the fragment's recorder and records each current choice in the
 * fragment. A picked filter path is stored in itemFilterPath and applied as an animation filter. A
 * picked animation is stored in itemFilterName and applied with applyFilter. Each change callback
 * clears the matching field and removes that same effect.
 */
package jr.yaodian.shortvideo.fragment

import com.aliyun.svideosdk.common.struct.effect.EffectFilter
import com.aliyun.svideosdk.common.struct.project.Source
import jr.yaodian.tv.ui.video.dialog.RecordFilterDialog

/**
 * 滤镜设置
 */
internal class RecordFilterListener(private val fragment: AliShortVideoFragment) : RecordFilterDialog.OnFilterPickListener {

    override fun onFilterChanged(fragmentDialog: String?) {
        fragment.itemFilterPath = null
        fragment.recorder.removeAnimationFilter(EffectFilter(Source(fragmentDialog)))
    }

    override fun onAnimationChanged(anim: String?) {
        fragment.itemFilterName = null
        fragment.recorder.removeFilter()
    }

    override fun onFilterPicked(filter: String) {
        fragment.itemFilterPath = filter
        fragment.recorder.applyAnimationFilter(EffectFilter(Source(filter)))
    }

    override fun onAnimationPicked(anim: String) {
        fragment.itemFilterName = anim
        fragment.recorder.applyFilter(EffectFilter(Source(anim)))
    }


}
