/*
 * Home tab header screen. It sets up the toolbar, the top and bottom banners, a horizontal app
 * list and an optional draggable floating icon. initView builds the views once and hands this
 * fragment to separate listener classes. initViewObservable then redraws each part whenever the
 * matching HomeViewModel LiveData emits. initData resets the view model's data, and each onResume
 * reloads notices and user info.
 */
package jr.yaodian.tv.ui.home.fragment

import android.annotation.SuppressLint
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.common.R as CommonR
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.youth.banner.indicator.RectangleIndicator
import dagger.hilt.android.AndroidEntryPoint
import banners.HomeBannerAdapter
import banners.HomeBannerNoticeAdapter
import app.databinding2.FragmentHomeTitleBinding
import app.dialog.UpdateFragment
import app.dialog.ViewClickDispatcher
import event.EventPoster
import app.home.hilt.AppBarOffsetListener
import app.home.hilt.DraggableTouchListener
import app.home.hilt.HiltHomeTitleFragment
import app.home.hilt.HomeRefreshListener
import app.home.hilt.HomeTitleAppClickListener
import app.home.hilt.HomeTitleBannerClickListener
import app.home.hilt.ScrollProgressListener
import jr.yaodian.repository.model.home.AppListEntity
import jr.yaodian.repository.model.home.Apps
import jr.yaodian.repository.model.home.AppsDouble
import jr.yaodian.repository.model.home.BannerEntity
import jr.yaodian.repository.model.home.BannerNoticeEntity
import jr.yaodian.repository.model.user.EntryDictItem
import jr.yaodian.repository.model.user.EntryDictValue
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.home.adapter.HomeAppAdapter
import jr.yaodian.tv.ui.home.adapter.HomeAppDoubleAdapter
import jr.yaodian.tv.ui.home.vm.HomeViewModel
import kotlin.jvm.internal.Ref
import pager.HomePagerAdapter
import app.dialogs.DialogClickListener
import app.hilt.tab.ClickDispatcher
import app.ui2.DeviceUtils
import app.ui2.MmkvHelper
import app.ui2.VerticalSpaceDecoration
import com.telbevex.common.extension.observe

@AndroidEntryPoint
class HomeTitleFragment :
    HiltHomeTitleFragment<FragmentHomeTitleBinding, HomeViewModel>() {
    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun onAppClick(that: HomeTitleFragment, appEntity: Apps?) {
            appEntity ?: return
            val model = that.viewModel ?: return
            // weex 页面通过事件打开，其余应用直接启动
            val isWeexPage = TextUtils.equals(appEntity.device?.url?.let { Uri.parse(it).scheme }, "weexpage")
            if (isWeexPage) {
                EventPoster.post(90001, appEntity.device?.url ?: "")
            } else {
                model.launch {
                    model.startUpByApp(appEntity)
                }
            }

        }
    }

    var appBarExpanded = false

    override fun getLayoutId(): Int = R.layout.fragment_home_title

    override fun getVariableId(): Int = 25

    override val pageName: String get() = "K_TABBAR_HOME"

    override fun initData() {
        viewModel?.onDataReset()
    }

    @SuppressLint("SetTextI18n")
    override fun initViewObservable() {
        viewModel?.let { model ->
            observe(model.bannerList) {
                it as List<BannerEntity>

                binding.toolbarBinding.apply {
                    //广告
                    if (it.isNotEmpty()) {
                        topBanner.run {
                            // Only the first banner's loopDuration sets the interval, multiplied
                            // from seconds to milliseconds. For example, 5 gives 5000 ms, and a
                            // missing value gives 3000 ms.
                            setLoopTime((it[0].loopDuration ?: 3) * 1000L)
                            adapter.setDatas(it)
                            visibility = VISIBLE
                        }
                    } else {
                        topBanner.visibility = GONE
                    }
                }
            }
            observe(model.homeAppList) { appData ->
                appData as AppListEntity
                // Stops the pull-to-refresh animation whenever an app list arrives, including an
                // empty one.
                binding.refreshLayout.finishRefresh()
                // Layout width is apps per row (default 4) and height is the row count (default
                // 1).
                val spanCount = appData.layout?.w ?: 4
                val lines = appData.layout?.h ?: 1
                val data = appData.apps ?: mutableListOf()
                binding.toolbarBinding.apply {
                    if (data.isNotEmpty()) {
                        list.visibility = VISIBLE
                        // The frame shows only when there are more apps than one screen holds. For
                        // example, w=4, h=2 holds 8, so 9 apps make it visible.
                        frame.visibility = if (data.size > spanCount * lines) {
                            VISIBLE
                        } else {
                            GONE
                        }
                        list.layoutManager =
                            LinearLayoutManager(list.context, RecyclerView.HORIZONTAL, false)
                        val padding = list.resources.getDimensionPixelOffset(CommonR.dimen.dp_12)
                        // Existing decorations are removed before the single new one is added.
                        // Without this, each emission would add more spacing.
                        if (list.itemDecorationCount > 0) {
                            val size = list.itemDecorationCount
                            (0 until size).forEach {
                                list.removeItemDecorationAt(it)
                            }
                        }
                        list.addItemDecoration(VerticalSpaceDecoration(padding))
                        if (lines == 2) {
                            list.adapter = appTwoLineAdapter.value
                            appTwoLineAdapter.value.spanCount = spanCount


                            // Pairs the apps column by column for the two-row adapter. Each pass
                            // takes one block of 2*spanCount items and pairs item i with item
                            // spanCount+i. With spanCount 4 and apps a0..a9, the first pass gives
                            // (a0,a4)..(a3,a7). The second pass gives (a8,null) and (a9,null).
                            // Columns whose top item is missing are skipped.
                            val double = mutableListOf<AppsDouble>()
                            val nust = mutableListOf<Apps?>()
                            val remaining = ArrayList<Apps?>(data)
                            // The spanCount > 0 check stops an endless loop when the layout width
                            // is 0 or negative. In that case no pairs are built.
                            while (remaining.isNotEmpty() && spanCount > 0) {
                                (0 until spanCount).forEach {
                                    nust.add(remaining.getOrNull(it))
                                    nust.add(remaining.getOrNull(spanCount + it))
                                    val first = remaining.getOrNull(it)
                                    val end = remaining.getOrNull(spanCount + it)
                                    if (first != null) {
                                        double.add(AppsDouble(first, end))
                                    }
                                }
                                // The consumed block is removed by equality. Any equal entry later
                                // in the list is removed as well.
                                remaining.removeAll(nust.toSet())
                                nust.clear()
                            }
                            appTwoLineAdapter.value.setNewInstance(double)
                        } else {
                            list.adapter = appOneLineAdapter.value
                            appOneLineAdapter.value.spanCount = spanCount
                            // 初始化数据
                            appOneLineAdapter.value.setNewInstance(data.toMutableList())
                        }
                    } else {
                        list.visibility = GONE
                        frame.visibility = GONE
                    }
                }

            }
            observe(model.appUpdate) {
                it?.let { appEntity ->
                    val updateFragment: DialogFragment =
                        UpdateFragment.newInstance(
                            appEntity
                        )
                    // DialogFragment.show throws once the fragment's state is saved. The exception
                    // is printed and the update dialog is skipped.
                    try {
                        updateFragment.show(childFragmentManager, UpdateFragment::class.java.simpleName)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            observe(model.listEmpty) {
                // Only a true value hides the list. False changes nothing, and the list reappears
                // only when the next app list arrives.
                if (it as Boolean) {
                    binding.toolbarBinding.apply {
                        list.visibility = GONE
                        frame.visibility = GONE
                    }
                }
            }
            observe(model.userInfo) {
                binding.toolbarBinding.apply {
                    // A null user info sets both texts to null, which leaves them blank.
                    moreText.text = it?.loveCont
                    titleText.text = it?.contribCont
                }
            }
            observe(model.noticeList) {
                it as List<BannerNoticeEntity>
                binding.toolbarBinding.apply {
                    if (it.isNotEmpty()) {
                        bottomBanner.run {
                            visibility = VISIBLE
                            (adapter as HomeBannerNoticeAdapter).setDatas(it)
                        }
                    } else {
                        bottomBanner.visibility = GONE
                    }
                }
            }
        }
    }


    /**
     * Created on first use for one-row layouts. Item clicks go to HomeTitleBannerClickListener
     * with this fragment.
     */
    val appOneLineAdapter = lazy {
        HomeAppAdapter().apply {
            setOnItemClickListener(HomeTitleBannerClickListener(this@HomeTitleFragment))
        }
    }
    /**
     * Created on first use for two-row layouts. Each item holds two apps, so clicks are registered
     * on both child views and go to HomeTitleAppClickListener.
     */
    val appTwoLineAdapter = lazy {
        HomeAppDoubleAdapter().apply {
            addChildClickViewIds(
                R.id.viewItem1,
                R.id.viewItem2
            )
            setOnItemChildClickListener(HomeTitleAppClickListener(this@HomeTitleFragment))
        }
    }

    fun loadNoticeAndUserInfo() {
        viewModel?.apply {

            // Nothing is reloaded until the notice list has emitted at least once. The notice and
            // user-info requests then run in separate coroutines.
            if (noticeList.value == null) return
            launch {
                getNoticeMsgList()
            }

            launch {
                getUserInfo()
            }
        }


    }

    /**
     * Kept in a field so this same listener instance is the one registered on the app bar.
     */
    val appBarListener: AppBarLayout.OnOffsetChangedListener =
        AppBarOffsetListener(this)

    override fun initView() {
        binding.apply {
            toolbar.apply {
                // 设置高度
                val tb = layoutParams as CollapsingToolbarLayout.LayoutParams
                // Toolbar height is the status bar height plus the mine_app_bar dimension. This
                // keeps the toolbar content below the status bar.
                tb.height =
                    DeviceUtils.getStatusBarHeight(requireContext()) + requireContext().resources.getDimensionPixelOffset(
                        R.dimen.mine_app_bar
                    )
                layoutParams = tb

            }
            appBar.addOnOffsetChangedListener(appBarListener)
            initViewPager()

            refreshLayout.apply {
                // 下拉刷新
                setEnableRefresh(true)
                setEnableLoadMore(false)
                setEnableAutoLoadMore(true)
                setOnRefreshListener(HomeRefreshListener(this@HomeTitleFragment))
            }

            toolbarBinding.apply {
                topBanner.apply {
                    val tb = topBanner.layoutParams as ConstraintLayout.LayoutParams
                    tb.width = DeviceUtils.getScreenWidth(requireContext())
                    // Keeps a 375:189 aspect ratio with integer division. For example, a width of
                    // 1080 gives 1080*189/375 = 544.
                    tb.height = tb.width * 189 / 375
                    topBanner.layoutParams = tb
                    // Starts empty. The bannerList observer fills it later.
                    topBanner.setAdapter(HomeBannerAdapter(emptyList(), this@HomeTitleFragment)
                        .apply {
                            setOnBannerListener(HomeTitleBannerClickListener(this@HomeTitleFragment))
                        })
                    // Ties the banner to this fragment's lifecycle.
                    topBanner.addBannerLifecycleObserver(this@HomeTitleFragment)
                    topBanner.setIndicator(RectangleIndicator(requireContext()))
                }
                bottomBanner.apply {
                    setAdapter(HomeBannerNoticeAdapter(mutableListOf()).apply {
                        setOnBannerListener(HomeTitleAppClickListener(this@HomeTitleFragment))
                    })
                    // Blocks manual swiping, so only automatic paging moves the notice banner.
                    setUserInputEnabled(false)
                    addBannerLifecycleObserver(this@HomeTitleFragment)
                }
                rightBox.setOnClickListener(ClickDispatcher(this@HomeTitleFragment))
                leftBox.setOnClickListener(DialogClickListener(this@HomeTitleFragment))
                leftPanel.setOnClickListener(
                    ViewClickDispatcher(
                        this@HomeTitleFragment
                    )
                )
                // Receives the toolbar binding, the receiver of the enclosing apply.
                list.addOnScrollListener(
                    ScrollProgressListener(
                        this@apply
                    )
                )
            }
            // 取最后一个名为 floatLayer 的入口作为悬浮图标
            val entryValue = Ref.ObjectRef<EntryDictValue?>()
            val entryItem = MmkvHelper.store {
                decodeParcelable("dict_entry", EntryDictItem::class.java)
            }
            entryItem?.value?.forEach {
                if (TextUtils.equals(it.name, "floatLayer")) {
                    entryValue.element = it
                }
            }
            // When the stored dictionary has no floatLayer entry, no floating icon is added.
            if (entryValue.element != null) {
                val imageView = ImageView(requireContext())
                val icon = entryValue.element!!.url
                // Loads the entry URL as a GIF and shows the default icon until it arrives.
                Glide.with(imageView.context)
                    .asGif()
                    .load(icon)
                    .placeholder(R.drawable.tv_desktop_default_icon)
                    .into(imageView)

                imageView.setOnTouchListener(DraggableTouchListener(imageView, this@HomeTitleFragment, entryValue))

                // A square sized by mine_service_width, placed in the bottom-end corner with the
                // given margins.
                val endBetweenLayoutParams = FrameLayout.LayoutParams(
                    requireContext().resources.getDimensionPixelOffset(R.dimen.mine_service_width),
                    requireContext().resources.getDimensionPixelOffset(R.dimen.mine_service_width)
                ).apply {
                    this.gravity = Gravity.END or Gravity.BOTTOM
                    this.marginEnd =
                        requireContext().resources.getDimensionPixelOffset(R.dimen.mine_service_end_margin)
                    this.bottomMargin =
                        requireContext().resources.getDimensionPixelOffset(R.dimen.mine_service_bottom_margin)
                }

                frameLayout.addView(imageView, endBetweenLayoutParams)
            }
        }
    }

    /**
     * 初始化pager的adapter
     */
    private fun FragmentHomeTitleBinding.initViewPager() {
        viewPager.apply {
            // The pager holds a single page, built from DEFAULT_INDEX.
            adapter = HomePagerAdapter(
                listOf(DEFAULT_INDEX),
                childFragmentManager,
                lifecycle
            )
            (getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
        }

    }

    override fun onResume() {
        super.onResume()
        // Refreshes notices and user info each time the fragment resumes, subject to the check in
        // loadNoticeAndUserInfo.
        loadNoticeAndUserInfo()
    }
}
