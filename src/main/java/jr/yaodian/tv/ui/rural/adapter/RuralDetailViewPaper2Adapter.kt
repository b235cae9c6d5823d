/*
 * Supplies one fragment per tab title for the rural detail pager, chosen by position. Position 0
 * shows small videos for this entity's ruralId, position 1 shows the members list, and every later
 * position shows the statistics fragment.
 */
package jr.yaodian.tv.ui.rural.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import jr.yaodian.tv.data.model.rural.RuralDetailEntity
import jr.yaodian.tv.ui.rural.fragment.RuralMembersFragment
import jr.yaodian.tv.ui.rural.fragment.RuralStatisticalFragment
import jr.yaodian.tv.ui.video.fragment.SmallVideoFragment

class RuralDetailViewPaper2Adapter(
    val data: List<String>,
    manager: FragmentManager,
    private val ruralDetailEntity: RuralDetailEntity,
    lifecycle: Lifecycle
) : FragmentStateAdapter(manager, lifecycle) {
    /**
     * The count follows the titles list. With three titles, positions 0, 1 and 2 map to videos,
     * members and statistics.
     */
    override fun getItemCount() = data.size

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> {
            SmallVideoFragment("4",ruralDetailEntity.ruralId)
        }
        1 -> {
            RuralMembersFragment(ruralDetailEntity)
        }
        else -> {
            RuralStatisticalFragment(ruralDetailEntity)
        }
    }
}
