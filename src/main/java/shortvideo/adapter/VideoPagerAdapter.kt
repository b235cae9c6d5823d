/*
 * Supplies ViewPager2 pages for a list of videos, creating one AliVideoPlayFragment per
 * VideoEntity and passing along the source fields given to the constructor. Stable item ids come
 * from each entity's realVideoId. containsItem answers from the ids that getItemId has already
 * returned.
 */
package shortvideo.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import jr.yaodian.repository.model.video.VideoEntity
import jr.yaodian.shortvideo.player.fragment.AliVideoPlayFragment

class VideoPagerAdapter(
        private val data: List<VideoEntity>,
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        private val videoType: String,
        private val sourceTag: String?,
        private val sourceId : String?,
        private val sourceName : String?,
        private val sourceExtra : String?
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val itemIds = mutableListOf<Long>()

    /**
     * Every videoType branch builds the fragment with identical arguments, so the result depends
     * only on position and the constructor fields.
     */
    override fun createFragment(position: Int): Fragment = when {
        videoType == "3" -> {
            val entity = data[position]
            AliVideoPlayFragment.newInstance(entity.realVideoId, false, sourceTag, entity, sourceId, sourceName, sourceExtra)
        }
        videoType == "20" -> {
            val entity = data[position]
            AliVideoPlayFragment.newInstance(entity.realVideoId, false, sourceTag, entity, sourceId, sourceName, sourceExtra)
        }
        videoType == "27" -> {
            val entity = data[position]
            AliVideoPlayFragment.newInstance(entity.realVideoId, false, sourceTag, entity, sourceId, sourceName, sourceExtra)
        }
        else -> {
            val entity = data[position]
            AliVideoPlayFragment.newInstance(entity.realVideoId, false, sourceTag, entity, sourceId, sourceName, sourceExtra)
        }
    }

    override fun getItemCount() = data.size

    /**
     * Records each id it returns in itemIds. Repeated calls for the same position add duplicates,
     * which contains tolerates, and two entities with equal realVideoId yield the same id.
     */
    override fun getItemId(position: Int): Long {
        val realVideoId = data[position].realVideoId.toLong()
        itemIds.add(realVideoId)
        return realVideoId
    }

    override fun containsItem(itemId: Long) = itemIds.contains(itemId)
}
