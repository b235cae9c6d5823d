/*
 * Passes filter dialog events to the editor. Selecting a filter stores its path on the activity
 * and applies it, and confirming a filter clears the stored path and removes that filter. Regular
 * filters use the last record path and animation filters use the last output path.
 */
package jr.yaodian.tv.ui.video.activity

import com.aliyun.svideosdk.common.struct.effect.TrackEffectFilter
import com.aliyun.svideosdk.common.struct.project.Source
import jr.yaodian.tv.ui.video.dialog.RecordFilterDialog

class RecordFilterListener(private val activity: EditVideoActivity) : RecordFilterDialog.FilterSelectionListener {
    override fun onAnimationFilterConfirmed(path: String?) {
        activity.setLastOutputPath(null)
        // The animation filter to remove is rebuilt from the confirmed path, so what gets removed
        // depends on the path the dialog passes in.
        activity.getEditorOf().removeAnimationFilter(
            TrackEffectFilter.Builder()
                .source(Source(path))
                .build()
        )
    }

    override fun onFilterConfirmed(path: String?) {
        activity.setLastRecordPath(null)
        // The path argument plays no part here, because removeFilter takes no filter.
        activity.getEditorOf().removeFilter()
    }

    override fun onAnimationFilterSelected(path: String) {
        activity.setLastOutputPath(path)
        activity.getEditorOf().addAnimationFilter(
            TrackEffectFilter.Builder()
                .source(Source(path))
                .build()
        )
    }

    override fun onFilterSelected(path: String) {
        activity.setLastRecordPath(path)
        activity.getEditorOf().applyFilter(
            TrackEffectFilter.Builder()
                .source(Source(path))
                .build()
        )
    }
}
