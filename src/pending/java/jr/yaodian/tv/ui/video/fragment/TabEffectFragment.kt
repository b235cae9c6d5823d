/*
 * Shows a horizontal, single-choice list of voice effects. Each row combines one entry of the
 * effectMusicEdit string array with the icon, effect type and sound weight found at the same index
 * in three parallel lists. The initial selection comes from indexEvent on the activity-scoped
 * EditVideoViewModel. A tapped row becomes the only selected one, records its index and is posted
 * with event 39.
 */
package jr.yaodian.tv.ui.video.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aliyun.svideosdk.editor.AudioEffectType
import com.telbevex.common.base.BaseFragment
import com.telbevex.common.base.BaseViewModel

import databinding.ViewRvBinding

import jr.yaodian.tv.R
import jr.yaodian.tv.ui.video.adapter.MusicEffectAdapter
import jr.yaodian.tv.ui.video.vm.EditVideoViewModel

import event.EventBus

class TabEffectFragment : BaseFragment<ViewRvBinding, BaseViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.view_rv
    }

    /**
     * All three lists are indexed by position in the string array, so that array may hold at most
     * nine entries, or the lookup in initView throws.
     */
    private val iconIds = listOf<Int>(
        R.drawable.icon_voice_raw,
        R.drawable.icon_voice_loli,
        R.drawable.icon_voice_elderly,
        R.drawable.icon_voice_echo,
        R.drawable.icon_voice_reverb,
        R.drawable.icon_voice_mechanical,
        R.drawable.icon_voice_big,
        R.drawable.icon_voice_minions,
        R.drawable.icon_voice_accent,
    )
    private val effectTypes = listOf<AudioEffectType>(
        AudioEffectType.EFFECT_TYPE_DEFAULT,
        AudioEffectType.EFFECT_TYPE_LOLITA,
        AudioEffectType.EFFECT_TYPE_UNCLE,
        AudioEffectType.EFFECT_TYPE_ECHO,
        AudioEffectType.EFFECT_TYPE_REVERB,
        AudioEffectType.EFFECT_TYPE_ROBOT,
        AudioEffectType.EFFECT_TYPE_BIG_DEVIL,
        AudioEffectType.EFFECT_TYPE_MINIONS,
        AudioEffectType.EFFECT_TYPE_DIALECT,
    )
    /**
     * The first (default) effect has weight 0, and every other effect has 50.
     */
    private val soundWeights = listOf<Int>(
        0, 50, 50, 50, 50, 50, 50, 50, 50
    )
    private val effectItems = mutableListOf<EditMusicEffectEntity>()
    private val editViewModel by lazy { ViewModelProvider(requireActivity(), defaultViewModelProviderFactory)[EditVideoViewModel::class.java] }
    override fun initView() {
        super.initView()
        // When indexEvent is null no row starts selected; otherwise only the row at that index
        // does. Every row starts with position -1, including the preselected one.
        val indexPos = editViewModel.indexEvent.value
        requireContext().resources.getStringArray(R.array.effectMusicEdit).forEachIndexed { index, s ->
            if (indexPos != null) {
                effectItems.add(
                    EditMusicEffectEntity(
                        iconIds[index], s, index == indexPos,
                        soundWeights[index],
                        effectTypes[index],
                        -1
                    )
                )
            } else {
                effectItems.add(
                    EditMusicEffectEntity(
                        iconIds[index], s, false, soundWeights[index],
                        effectTypes[index],
                        -1
                    )
                )
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = MusicEffectAdapter(effectItems).apply {
            // Example: tapping row 3 sets isSelected only on row 3 and sets its position to 3,
            // while other rows keep their old position values. The entry at index 3 is then
            // posted.
            setOnItemClickListener { adapter, view, position ->
                var adapterPosition = 0
                data.forEach {
                    (it as EditMusicEffectEntity).run {
                        isSelected = adapterPosition == position
                        if (isSelected) {
                            this.position = position
                        }
                    }
                    adapterPosition++
                }
                EventBus.post(39, data[position])
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * position stays -1 until the row is tapped, and after that it holds the row's index.
     */
    data class EditMusicEffectEntity(
        val drawableId: Int,
        val name: String,
        var isSelected: Boolean,
        var soundWeight: Int,
        var mType: AudioEffectType,
        var position: Int,
    )
}
