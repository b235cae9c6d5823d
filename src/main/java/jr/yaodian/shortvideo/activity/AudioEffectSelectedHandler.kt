/*
 * Applies the chosen audio effect to every clip in the editor in place of the one applied before,
 * records it as the current one, then plays from position 0.
 */
package jr.yaodian.shortvideo.activity

import jr.yaodian.shortvideo.fragment.TabEffectFragment
import jr.yaodian.shortvideo.vm.EditVideoViewModel

internal class AudioEffectSelectedHandler(
    private val viewModel: EditVideoViewModel,
    private val activity: EditVideoActivity
) : (TabEffectFragment.EditMusicEffectEntity) -> Unit {
    override fun invoke(entity: TabEffectFragment.EditMusicEffectEntity) {
        viewModel.pageIndex.value = entity.position
        EditVideoActivity.defaultIndex
        val allClips = activity.editor.sourcePartManager.allClips
        for (i in allClips.indices) {
            // tabListener holds the previously applied effect, so its type is removed from each
            // clip first; on the first selection it is null and nothing is removed.
            activity.tabListener?.let { activity.editor.removeAudioEffect(allClips[i].id, it.mType) }
            activity.editor.applyAudioEffect(allClips[i].id, entity.mType, entity.soundWeight)
        }
        // Stored after the loop so that the next selection removes this effect's type.
        activity.tabListener = entity
        activity.editor.seek(0)
        activity.editor.play()
    }
}
