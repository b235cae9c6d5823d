/*
 * Shows a music picker: the launch extras seed the view model, and then it asks for the music
 * label list. When the labels arrive, a fixed tab is put in front of them, and the same list
 * builds both the indicator tabs and the ViewPager2 pages, so tab i and page i match. Selecting a
 * page sends its labelId to the view model and moves the indicator, and a tab click selects its
 * page. Other observers set the selected state of the collect and play buttons, and each isPaused
 * emission opens a cut dialog for the selected music.
 */
package jr.yaodian.tv.ui.video.activity

import adapter.MusicPagerAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityChooseMusicBinding
import dialog.MusicCutDialog
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.video.LabelList
import jr.yaodian.tv.data.model.video.MusicEntity
import jr.yaodian.tv.ui.video.vm.ChooseMusicViewModel
import jr.yaodian.tv.ui.widget.MusicPagerTitleView
import logging.AppLogger
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import util.ScreenUtils
import com.telbevex.common.extension.observe

@AndroidEntryPoint
class ChooseMusicActivity : BaseMusicActivity<ActivityChooseMusicBinding, ChooseMusicViewModel>() {

    companion object {

        /**
         * These keys must match the reads in initData and observeViewModel: the clip duration
         * becomes progress, from_edit becomes collectedState, and the entity becomes the initial
         * selection.
         */
        fun createArgs(entity: MusicEntity?, clipDuration: Long, fromEdit: Boolean = false): Bundle {
            return Bundle().apply {
                putParcelable("music_entity", entity)
                putLong("music_clip_duration", clipDuration)
                putBoolean("from_edit", fromEdit)
            }
        }
    }

    override val layoutId: Int
        get() = R.layout.activity_choose_music
    override val pageMode: Int
        get() = 7

    override fun initView() {
        super.initView()
        binding.titleBar.apply {
            titleView.setText(R.string.select_music)
            backView.setOnClickListener { finish() }
        }
    }

    override fun initData() {
        super.initData()
        // With no extras bundle this assigns null; with a bundle that lacks the key, getLong gives
        // 0.
        viewModel.progress.value = intent.extras?.getLong("music_clip_duration")
        viewModel.collectedState.value = intent.extras?.getBoolean("from_edit")
        viewModel.loadMusicLabelList()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        with(viewModel) {
            observe(this@ChooseMusicActivity, selectedMusic) {
                // The button is highlighted only when collectionStatus is 1, and a null selection
                // clears it.
                binding.collectView.isSelected = (it != null && it.collectionStatus == 1)
            }
            observe(this@ChooseMusicActivity, playState) {
                // Only a playState of 1 marks the play button as selected.
                binding.playView.isSelected = (it != null && it == 1)
            }
            // 初始化选中值
            val initialMusic = intent.extras?.getParcelable<MusicEntity>("music_entity")
            // An entity with audioId -1 is skipped and the view model's current value stays, but a
            // missing entity is applied and sets the selection to null.
            if (!(initialMusic != null && initialMusic.audioId == -1)) viewModel.selectedMusic.value =
                initialMusic
            // 初始化导航和分页
            observe(this@ChooseMusicActivity, labelList) {
                it.toMutableList().also { list ->
                    list.add(0, LabelList(-1, 200, getString(R.string.txt_edit_music_save)))
                    setupTabs(list)
                    // 定位到最后一个 labelId 为 10000 的页面，没有则停在第一页
                    var targetIndex = 0
                    // The loop never breaks, so the last match wins: matches at positions 2 and 4
                    // give 4.
                    list.forEachIndexed { index, item ->
                        val isTarget = item.labelId == 10000
                        if (isTarget) targetIndex = index
                    }
                    // This runs after setupTabs has set the adapter, and it jumps without
                    // scrolling.
                    binding.viewPager.setCurrentItem(targetIndex, false)
                }
            }
            observe(this@ChooseMusicActivity, isPaused) {
                // Without a selected music no dialog opens, and a null progress falls back to 0.
                val entity = viewModel.selectedMusic.value ?: return@observe
                var cutDialog = MusicCutDialog.newInstance(
                    entity,
                    viewModel.progress.value ?: 0L,
                    1
                )
                try {
                    // If show throws, the exception is only logged and no dialog appears.
                    cutDialog.show(supportFragmentManager, cutDialog::class.java.simpleName)
                } catch (e: Exception) {
                    AppLogger.log(e.toString())
                }
            }
        }
    }

    /**
     * 创建提供导航栏的实现
     */
    private fun createNavigator(it: List<LabelList>): CommonNavigator {
        return CommonNavigator(this).apply {
            adapter = TabAdapter(it, this@ChooseMusicActivity)
        }
    }

    /**
     * 创建页面适配器
     */
    private fun createPagerAdapter(it: List<LabelList>) = MusicPagerAdapter(
        it,
        supportFragmentManager,
        lifecycle
    )

    /**
     * 设置分页数据
     */
    private fun setupTabs(it: List<LabelList>) {
        // 设置导航器
        val magicIndicator = binding.magicIndicator
        // The navigator's adapter reads the same list as the pager, so the tab count equals the
        // page count.
        magicIndicator.navigator = createNavigator(it)
        // 初始化导航器
        val containerHelper = FragmentContainerHelper(magicIndicator).apply {
            setInterpolator(LinearInterpolator())
            setDuration(200)
        }
        // 设置ViewPager2和适配器
        val viewPager = binding.viewPager
        // 设置预加载
        viewPager.offscreenPageLimit = 3
        // 设置适配器
        viewPager.adapter = createPagerAdapter(it)
        // 添加页面切换监听和初始化导航
        viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Position indexes the list with the added tab, so page 0 sends labelId -1.
                viewModel.setSelectedIndex(it[position].labelId)
                // Passing false moves the indicator to the new position without a smooth
                // transition.
                containerHelper.handlePageSelected(position, false)
            }
        })
        // 去掉ViewPager2的滚动阴影
        val recyclerView = viewPager.getChildAt(0) as RecyclerView
        // The cast relies on the RecyclerView being ViewPager2's first child.
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
    }

    /**
     * 定制化标题栏导航器适配器
     */
    class TabAdapter(
        private val labels: List<LabelList>,
        private val activity: ChooseMusicActivity
    ) : CommonNavigatorAdapter() {

        /**
         * This count must equal the pager's page count for tab indices to map to pages.
         */
        override fun getCount(): Int = labels.size

        override fun getIndicator(context: Context): IPagerIndicator {
            return LinePagerIndicator(context).apply {
                setMode(2)
                setLineWidth(ScreenUtils.dpToPx(context, 32).toFloat())
                setLineHeight(ScreenUtils.dpToPx(context, 3).toFloat())
                setRoundRadius(ScreenUtils.dpToPx(context, 2).toFloat())
                setColors(ContextCompat.getColor(context, R.color.text_primary))
            }
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            return MusicPagerTitleView(context).apply {
                setNormalColor(ContextCompat.getColor(context, R.color.text_default))
                // Normal and selected colors are the same, so a title's color does not change when
                // its tab is selected.
                setSelectedColor(ContextCompat.getColor(context, R.color.text_default))
                // The first tab gets 16 dp of left padding and the others 14 dp; every tab gets 14
                // dp on the right.
                setPadding(
                    if (index == 0) ScreenUtils.dpToPx(
                        activity,
                        16
                    ) else ScreenUtils.dpToPx(activity, 14),
                    0,
                    ScreenUtils.dpToPx(activity, 14),
                    0
                )
                text = labels[index].labelName
                setOnClickListener { selectPage(index) }
            }
        }

        private fun selectPage(index: Int) {
            // Changing the page fires the pager's onPageSelected callback, which updates the view
            // model and the indicator, so this click needs no other work.
            activity.binding.viewPager.currentItem = index
        }
    }

}
