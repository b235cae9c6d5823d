/*
 * Shows a three-page music editor in a dialog: a ViewPager2 filled by MusicPagerAdapter, whose
 * pages get the MusicEntity and clip duration passed in through newInstance's arguments, and a
 * TabLayout bound to it by TabLayoutMediator. Tab titles come from tabTitles by position, and
 * pageChangeCallback restyles each tab's TextView when a page is selected. The activity-scoped
 * EditVideoViewModel's flagEvent is set false when the view is built and true just before the
 * close button dismisses the dialog.
 */
package jr.yaodian.tv.ui.video.dialog

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding3.VideoTabBinding
import app.dialog2.EditMusicDialogBase
import app.dialog2.EditMusicKeyListener
import app.pager.MusicPagerAdapter
import com.common.base.BaseViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.repository.model.video.MusicEntity
import jr.yaodian.shortvideo.vm.EditVideoViewModel
import jr.yaodian.tv.R

@AndroidEntryPoint(EditMusicDialogBase::class)
class EditMusicDialog : EditMusicDialogBase<VideoTabBinding, BaseViewModel>() {
    // region 变量

    // 视频编辑页面ViewModel
    val editVideoViewModel: EditVideoViewModel by lazy {
        // Scoped to the host activity, so the activity and other fragments that use it share the
        // same instance. It is lazy, so it must first be read after attach, because
        // requireActivity throws before then.
        ViewModelProvider(requireActivity(), defaultViewModelProviderFactory)[EditVideoViewModel::class.java]
    }

    // ViewPager页面Adapter
    private val fragmentAdapter: MusicPagerAdapter by lazy { createAdapter() }

    // 标签
    private val tabTitles = listOf("音乐", "音量", "音效")

    // page切换事件
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Walks every tab and styles its custom TextView: the selected position is bold with
        // C_F0F0F6 and all others are regular with C_808080. setTextColor with a plain color
        // replaces the ColorStateList the mediator set, so once this runs the state-based colors
        // stop applying.
        override fun onPageSelected(position: Int) {
            val tabCount = childBinding.tabLayout.tabCount
            if (tabCount > 0) for (i in 0 until tabCount) {
                val tabAt = childBinding.tabLayout.getTabAt(i)!!
                val customView = tabAt.customView as TextView?
                if (tabAt.position == position) {
                    customView?.textSize = 16f
                    customView?.typeface = Typeface.DEFAULT_BOLD
                    customView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.C_F0F0F6))
                } else {
                    customView?.textSize = 16f
                    customView?.typeface = Typeface.DEFAULT
                    customView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.C_808080))
                }
            }
        }
    }

    // endregion

    // region 重写父类方法
    override fun getChildLayoutId(): Int = R.layout.item_edit_music_tab

    /** The dark sheet its light tab and song words are drawn for, as the music cut sheet's. */
    override fun getBackgroundResId(): Int = R.drawable.item_edit_music_background

    override fun getDimAmount(): Float = 0.1f

    override fun setDialogWindow(dialog: Dialog) {
        super.setDialogWindow(dialog)
        // 监听返回键
        dialog.setOnKeyListener(EditMusicKeyListener(dialog, this))
    }

    override fun initView() {
        super.initView()
        // 关闭编辑按钮的点击状态
        editVideoViewModel.flagEvent.value = false
        // 隐藏虚拟按键
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()
        binding.closeView.setOnClickListener {
            editVideoViewModel.flagEvent.value = true
            dismissAllowingStateLoss()
        }
        // -1 is ViewPager2's default limit, which leaves page keeping to the inner RecyclerView's
        // own caching.
        childBinding.viewPager.offscreenPageLimit = -1
        // ViewPager2 holds its pages in a RecyclerView that is its first child, and prefetch is
        // turned off on that view's layout manager.
        val recyclerView = childBinding.viewPager.getChildAt(0) as RecyclerView
        recyclerView.layoutManager?.isItemPrefetchEnabled = false
        childBinding.viewPager.adapter = fragmentAdapter
        childBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // With swiping disabled, pages change only when a tab is tapped.
        childBinding.viewPager.isUserInputEnabled = false
        // autoRefresh true re-runs the tab setup when the adapter's data changes, and smoothScroll
        // false jumps straight to the tapped page. Each tab's title is read from tabTitles by
        // position, so a page index past its last entry would throw.
        TabLayoutMediator(
            childBinding.tabLayout,
            childBinding.viewPager, true, false
        ) { tab, position ->
            val tabTextView = TextView(requireContext())
            val states = arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf())
            val colors = intArrayOf(Color.parseColor("#ffffff"), Color.parseColor("#80ffffff"))
            val colorStateList = ColorStateList(states, colors)
            tabTextView.text = tabTitles[position]
            tabTextView.textSize = 16f
            tabTextView.setTextColor(colorStateList)
            tab.setCustomView(tabTextView)
        }.attach()
    }
    // endregion

    private fun createAdapter(): MusicPagerAdapter {
        // The keys must match those written in newInstance. With no arguments, the entity is null
        // and the duration falls back to 0.
        val musicEntity = arguments?.getParcelable<MusicEntity>("music_entity")
        val clipDuration = arguments?.getLong("music_clip_duration") ?: 0L
        return MusicPagerAdapter(tabTitles, childFragmentManager, lifecycle, musicEntity, clipDuration)
    }

    companion object {
        fun newInstance(data: MusicEntity?, clipDuration: Long): EditMusicDialog {
            val args = Bundle()
            args.putParcelable("music_entity", data)
            args.putLong("music_clip_duration", clipDuration)
            return EditMusicDialog().apply {
                arguments = args
            }
        }
    }
}
