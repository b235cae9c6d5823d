/*
 * Turns filter-dialog picks into editor calls on EditVideoActivity, storing each chosen path on
 * the activity first. Filter picks go to filterKey and addAnimationFilter, and animation picks go
 * to filterPath and applyFilter.
 */
package jr.yaodian.shortvideo.activity

import com.aliyun.svideosdk.common.struct.effect.TrackEffectFilter
import com.aliyun.svideosdk.common.struct.project.Source
import com.aliyun.svideosdk.editor.EffectType
import jr.yaodian.tv.ui.video.dialog.RecordFilterDialog

class EditFilterListener(private val activity: EditVideoActivity ) : RecordFilterDialog.OnFilterPickListener {
    override fun onFilterPicked(path: String) {
        activity.filterKey = path
        activity.editor.addAnimationFilter (TrackEffectFilter.Builder().source(Source(path)).build())
    }

    override fun onAnimationPicked(path: String) {
        activity.filterPath = path
        activity.editor.applyFilter(TrackEffectFilter.Builder().source(Source(path)).build())
    }

    /**
     * The path is wrapped in a filter so the editor knows which animation filter to remove, while
     * the animation callback below needs no path because it resets the whole filter effect type.
     */
    override fun onFilterChanged(path: String?) {
        activity.filterKey = null
        activity.editor.removeAnimationFilter(TrackEffectFilter.Builder().source(Source(path)).build())
    }

    override fun onAnimationChanged(path: String?) {
        activity.filterPath = null
        activity.editor.resetEffect(EffectType.EFFECT_TYPE_FILTER)
    }
}
