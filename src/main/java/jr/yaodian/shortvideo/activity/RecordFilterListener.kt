/*
 * Turns filter-dialog picks into recorder calls on AliShortVideoRecordActivity, storing each path
 * on the activity. Filter picks use the animation-filter calls and animation picks the plain
 * filter calls. Clearing a pick nulls its stored path, and only the animation-filter removal needs
 * a path to identify its target.
 */
package jr.yaodian.shortvideo.activity

import com.aliyun.svideosdk.common.struct.effect.EffectFilter
import com.aliyun.svideosdk.common.struct.project.Source
import jr.yaodian.tv.ui.video.dialog.RecordFilterDialog

class RecordFilterListener(private val activity: AliShortVideoRecordActivity) : RecordFilterDialog.OnFilterPickListener {
    override fun onFilterPicked(path: String) {
        activity.filterPath = path
        activity.recorder.applyAnimationFilter(EffectFilter(Source(path)))
    }

    override fun onAnimationPicked(path: String) {
        activity.animationPath = path
        activity.recorder.applyFilter(EffectFilter(Source(path)))
    }

    override fun onFilterChanged(path: String?) {
        activity.filterPath = null
        activity.recorder.removeAnimationFilter(EffectFilter(Source(path)))
    }

    override fun onAnimationChanged(path: String?) {
        activity.animationPath = null
        activity.recorder.removeFilter()
    }
}
