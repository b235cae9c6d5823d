/*
 * Feeds ViewPager2 one AliVideoPlayFragment per video, using the video's numeric id as the stable
 * item id so the pager can match fragments to videos.
 */
package jr.yaodian.tv.ui.video.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import jr.yaodian.tv.data.model.video.VideoEntity
import jr.yaodian.tv.ui.video.fragment.AliVideoPlayFragment

class AliVideoPlayAdapter(
    val data: MutableList<VideoEntity>,
    supportFragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(supportFragmentManager, lifecycle) {

    private val itemIdList = arrayListOf<Long>()

    override fun getItemCount(): Int = data.size

    override fun createFragment(position: Int): Fragment {
        return AliVideoPlayFragment(data[position].videoId)
    }

    /**
     * toLong throws if videoId is not numeric; each call appends the id, so the list can hold
     * repeats.
     */
    override fun getItemId(position: Int): Long {
        val id = data[position].videoId.toLong()
        itemIdList.add(id)
        return id
    }

    /**
     * Answers from every id getItemId has returned, not from the current data.
     */
    override fun containsItem(itemId: Long): Boolean {
        return itemIdList.contains(itemId)
    }
}
