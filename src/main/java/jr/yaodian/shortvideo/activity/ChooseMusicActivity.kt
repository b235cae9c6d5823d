/*
 * Screen for picking background music. initData copies the clip duration and edit flag from the
 * intent into ChooseMusicViewModel and requests the label list. initViewObservable binds selection
 * and play state to the bottom buttons. When labels arrive, it builds a tab indicator and a
 * ViewPager2 from one shared list. Each clipVisible emission opens a cut dialog for the selected
 * track. The companion's createArguments writes the same extra keys this activity reads.
 */
package jr.yaodian.shortvideo.activity

import android.os.Bundle
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.click.DispatchClickListener
import app.databinding3.ChooseMusicBinding
import app.dialog2.MusicCutDialog
import app.injection.MusicLabelAdapter
import app.injection.MusicLabelPageListener
import app.pager.LabelPagerAdapter
import com.telbevex.common.extension.observe
import app.ui2.setActivityImmersionBar
import com.common.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.repository.model.video.LabelList
import jr.yaodian.repository.model.video.MusicEntity
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.vm.ChooseMusicViewModel
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.FragmentContainerHelper

@AndroidEntryPoint(BaseActivity::class)
class ChooseMusicActivity :
    Hilt_ChooseMusicActivity<ChooseMusicBinding, ChooseMusicViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_choose_music

    override fun getVariableId(): Int = 12

    override fun initData() {
        viewModel?.apply {
            // With extras present but the key absent, getLong gives 0; with no extras at all, the
            // value is null.
            maxDurationMs.value = intent.extras?.getLong("music_clip_duration")
            editPage.value = intent.extras?.getBoolean("from_edit")
            getMusicLabelList()
        }
    }

    override fun initView() {
        setActivityImmersionBar(true)
        binding.titleBar.tvTitle.setText(R.string.txt_ali_video_record_choose_music)
        binding.titleBar.ivBack.setOnClickListener(DispatchClickListener(this))
    }

    override fun initViewObservable() {
        viewModel?.apply {
            observe(selectedMusic) {
                // Selected only for a non-null track whose collectionStatus is exactly 1.
                binding.actionIconTwo.isSelected = it != null && it.collectionStatus == 1
            }
            observe(playState) {
                binding.playPauseButton.isSelected = it == 1
            }
            val music = intent.extras?.getParcelable<MusicEntity>("music_entity")
            // A placeholder entry (audioId -1) does not replace the current selection
            if (!(music != null && music.audioId == -1)) {
                // A null parcel also lands here and clears the current selection.
                selectedMusic.value = music
            }

            observe(labelList) {
                // An extra entry is inserted at index 0, so every label from the view model sits
                // one position later in both the tabs and the pages.
                val list = mutableListOf<LabelList>().apply {
                    addAll(it)
                    add(
                        0,
                        LabelList(
                            -1,
                            200,
                            getString(R.string.txt_edit_music_save)
                        )
                    )
                }
                val indicator: MagicIndicator = binding.magicIndicator
                val commonNavigator = CommonNavigator(this@ChooseMusicActivity)
                commonNavigator.adapter = MusicLabelAdapter(list, this@ChooseMusicActivity)
                indicator.navigator = commonNavigator
                // This helper is handed to the page listener below, which is how the indicator
                // follows swipes.
                val viewPagerHelper: FragmentContainerHelper = FragmentContainerHelper(indicator)
                viewPagerHelper.setInterpolator(LinearInterpolator())
                viewPagerHelper.setDuration(200)

                val viewPager: ViewPager2 = binding.viewPager
                viewPager.offscreenPageLimit = 3
                val viewPagerAdapter: LabelPagerAdapter = LabelPagerAdapter(
                    list,
                    supportFragmentManager,
                    lifecycle
                )
                viewPager.adapter = viewPagerAdapter
                viewPager.registerOnPageChangeCallback(
                    MusicLabelPageListener(
                        this@ChooseMusicActivity,
                        list,
                        viewPagerHelper
                    )
                )
                (viewPager.getChildAt(0) as RecyclerView).overScrollMode =
                    RecyclerView.OVER_SCROLL_NEVER

                // If several labels have id 10000, the last one wins; with none, page 0 (the
                // inserted entry) is shown. Example: labels [5, 10000] become [-1, 5, 10000], so
                // defaultLabel is 2.
                var defaultLabel = 0
                list.forEachIndexed { index, labelList ->
                    if (labelList.labelId == 10000) {
                        defaultLabel = index
                    }
                }
                // Jumps without animation so the opening page appears directly.
                binding.viewPager.setCurrentItem(defaultLabel, false)
            }

            // The emitted value is ignored. Every emission opens the dialog, and nothing is shown
            // while no track is selected.
            observe(clipVisible) {
                selectedMusic.value?.let {
                    // A null maxDurationMs is passed as 0.
                    MusicCutDialog.newInstance(
                        it,
                        maxDurationMs.value ?: 0,
                        1
                    ).apply {
                        // If show throws, the trace is printed and the dialog is simply not shown.
                        try {
                            show(this@ChooseMusicActivity.supportFragmentManager, MusicCutDialog::class.java.simpleName)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Keys must stay in step with initData and initViewObservable. A null entity makes the
         * screen start with no selection.
         */
        fun createArguments(entity: MusicEntity?, duration: Long, fromEdit: Boolean = false): Bundle {
            return Bundle().apply {
                putParcelable("music_entity", entity)
                putLong("music_clip_duration", duration)
                putBoolean("from_edit", fromEdit)
            }
        }

    }

}
