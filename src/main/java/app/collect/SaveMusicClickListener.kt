package app.collect

import android.view.View
import jr.yaodian.shortvideo.fragment.TabMusicFragment

/** Collects or uncollects the music selected in the edit page's panel. */
class SaveMusicClickListener(private val fragment: TabMusicFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.selectedMusic?.let { fragment.viewModel?.saveMusic(it) }
    }
}
