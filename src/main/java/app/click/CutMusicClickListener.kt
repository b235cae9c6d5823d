package app.click

import android.view.View
import app.dialog2.MusicCutDialog
import jr.yaodian.shortvideo.fragment.TabMusicFragment

/** Opens the cut dialog (dark, edit-only theme 0) for the music selected in the edit page's panel. */
class CutMusicClickListener(private val fragment: TabMusicFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val music = fragment.selectedMusic ?: return
        MusicCutDialog.newInstance(music, fragment.clipDuration, 0)
            .show(fragment.requireActivity().supportFragmentManager, MusicCutDialog::class.java.simpleName)
    }
}
