/*
 * Keeps the choose-music state in step with paging: on each page selection it records that label's
 * id in the view model and passes the position to the indicator helper without animation.
 */
package app.injection

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import jr.yaodian.repository.model.video.LabelList
import jr.yaodian.shortvideo.activity.ChooseMusicActivity

class MusicLabelPageListener(
    val activity: ChooseMusicActivity,
    val labels: MutableList<LabelList>,
    val listener: FragmentContainerHelper,
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        activity.viewModel?.selectedLabelId = labels[position].labelId
        listener.handlePageSelected(position, false)
    }
}
