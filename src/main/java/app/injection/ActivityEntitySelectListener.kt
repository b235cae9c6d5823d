/*
 * Handles a pick from the release activity dialog. It saves the entity as the view model's
 * selection, shows the entity's title and the add-cover image, then flags as selected only the
 * adapter items whose id matches.
 */
package app.injection

import android.text.TextUtils
import android.view.View
import app.databinding3.ReleaseVideoBaseBinding
import app.dialog2.ReleaseActivityDialog
import jr.yaodian.repository.model.video.ActivityEntity
import jr.yaodian.shortvideo.activity.ReleaseVideoActivity

class ActivityEntitySelectListener(
    val activity: ReleaseVideoActivity,
    val binding: ReleaseVideoBaseBinding,
) : ReleaseActivityDialog.OnActivitySelectedListener {

    override fun onActivitySelected(entity: ActivityEntity) {
        activity.viewModel?.selectedActivity?.setValue(entity)
        binding.coverTipText.text = entity.title
        binding.coverTipText.visibility = View.VISIBLE
        binding.addCoverImage.visibility = View.VISIBLE

        // TextUtils.equals treats two null ids as equal, and every non-matching item is cleared,
        // so the whole list is redrawn afterwards.
        activity.activityAdapter.data.forEach {
            it.isSelected = TextUtils.equals(entity.id, it.id)
        }
        activity.activityAdapter.notifyDataSetChanged()
    }
}
