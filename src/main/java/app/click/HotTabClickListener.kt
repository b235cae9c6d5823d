package app.click

import android.view.View
import jr.yaodian.shortvideo.fragment.TabMusicFragment

/** The hot tab of the edit page's music panel: switches to it unless it is already selected. */
class HotTabClickListener(private val fragment: TabMusicFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!v.isSelected) fragment.switchTab(0)
    }
}
