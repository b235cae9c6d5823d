/*
 * Feeds a ViewPager2 whose pages are picked by position rather than by the items list. Only the
 * page count comes from items, while music and musicStart go to every music tab that is created.
 */
package app.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import jr.yaodian.repository.model.video.MusicEntity
import jr.yaodian.shortvideo.fragment.TabEffectFragment
import jr.yaodian.shortvideo.fragment.TabMusicFragment
import jr.yaodian.shortvideo.fragment.TabVoiceFragment

class MusicPagerAdapter(
        private var items: List<String>,
        fm: FragmentManager,
        lifeCycle: Lifecycle,
        private val music: MusicEntity?,
        private val musicStart: Long
) : FragmentStateAdapter(fm, lifeCycle) {

    override fun createFragment(position: Int): Fragment {
        // Positions 0, 1 and 2 give the music, voice and effect tabs. Any higher position repeats
        // the music tab with the same possibly null music.
        return when (position) {
            0 -> TabMusicFragment.newInstance(music, musicStart)
            1 -> TabVoiceFragment().apply { arguments }
            2 -> TabEffectFragment()
            else -> TabMusicFragment.newInstance(music, musicStart)
        }
    }

    /**
     * With four or more items, the extra positions fall into the else branch and show more music
     * tabs.
     */
    override fun getItemCount(): Int = items.size
}
