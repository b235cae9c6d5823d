/*
 * Builds a horizontal picker of voice effects for the video editor. Each row combines the string
 * at one index of R.array.effectMusicEdit with the icon, AudioEffectType and sound weight at the
 * same index in three parallel lists. The initially selected row comes from pageIndex on the
 * activity-scoped EditVideoViewModel, which is read once when the view is built.
 */
package jr.yaodian.shortvideo.fragment

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.aliyun.svideosdk.editor.AudioEffectType
import com.common.base.BaseViewModel
import app.databinding3.RecyclerBaseBinding
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.adapter.MusicEffectAdapter
import jr.yaodian.shortvideo.vm.EditVideoViewModel
import app.click.BaseLoadingFragment
import app.dispatch.ForwardingListener

class TabEffectFragment : BaseLoadingFragment<RecyclerBaseBinding, BaseViewModel>() {
    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * position is always -1 here, and soundWeight is 0 for the first effect and 50 for all the
     * others.
     */
    data class EditMusicEffectEntity(
        val drawableId: Int,
        val name: String,
        var isSelected: Boolean,
        var soundWeight: Int,
        var mType: AudioEffectType,
        var position: Int
    )

    /**
     * Scoped to the activity, so this fragment reads the same EditVideoViewModel instance as the
     * edit screen that hosts it.
     */
    private val editVideoViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            defaultViewModelProviderFactory
        ).get(EditVideoViewModel::class.java)
    }

    /**
     * The order must match effectTypes, soundWeights and the string array, since index i in each
     * list describes the same effect.
     */
    private var drawableIds = listOf(
        R.drawable.ic_music_yuansheng,
        R.drawable.ic_music_luoli,
        R.drawable.ic_music_dashu,
        R.drawable.ic_music_huiyin,
        R.drawable.ic_music_ktv,
        R.drawable.ic_music_jiqiren,
        R.drawable.ic_music_damowang,
        R.drawable.ic_music_xiaohuangren,
        R.drawable.ic_music_fangyan
    )

    private var effectTypes = listOf(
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

    private val entries = mutableListOf<EditMusicEffectEntity>()

    /**
     * The first entry, EFFECT_TYPE_DEFAULT, gets weight 0, and the other eight get 50.
     */
    private var soundWeights = listOf(
        0,
        50,
        50,
        50,
        50,
        50,
        50,
        50,
        50,
    )

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // Read only here, so later changes to pageIndex do not move the selection while this view
        // exists.
        val value = editVideoViewModel.pageIndex.value
        // Clearing first keeps rows from doubling when initView runs again for a recreated view.
        entries.clear()
        // The string array may hold at most nine names, because a tenth index would go past the
        // end of the three lists.
        resources.getStringArray(R.array.effectMusicEdit).forEachIndexed { index, s ->
            if (value != null) {
                entries.add(
                    EditMusicEffectEntity(
                        drawableIds[index],
                        s,
                        index == value,
                        soundWeights[index],
                        effectTypes[index],
                        -1
                    )
                )
            } else {
                entries.add(
                    EditMusicEffectEntity(
                        drawableIds[index],
                        s,
                        false,
                        soundWeights[index],
                        effectTypes[index],
                        -1
                    )
                )
            }
        }

        binding.list.run {
            // Horizontal and not reversed, so the rows run left to right in array order.
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = MusicEffectAdapter(entries).apply {
                // Single selection: the tapped row is selected, every other row cleared, and the
                // pick goes to the edit screen as event 10019.
                setOnItemClickListener(ForwardingListener(this))
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_music_effect
}
