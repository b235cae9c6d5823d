/*
 * Shows a home feed of short videos in a staggered grid, topped by a header that holds an image
 * banner, a rotating news banner and a grid of app tiles. initRecyclerView registers for bus
 * events, sizes the banner and attaches the header to the video adapter. refreshData asks
 * RecommendViewModel for data, and the observers set up in initViewObservable turn each result
 * into header views or list pages. A first-page load requests banners, news, apps and videos,
 * while later pages request only more videos. EventBus registration in initRecyclerView is paired
 * with unregistration in onDestroyView.
 */
package jr.yaodian.tv.ui.home.fragment

import adapters.HomeBannerAdapter
import adapters.TopNewsBannerAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import base.BaseListFragment
import binding.HomeRecommendHeaderBinding
import bus.BusEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import dagger.hilt.android.AndroidEntryPoint
import event.ActionEvent
import jr.yaodian.tv.data.model.home.Apps
import jr.yaodian.tv.data.model.home.TopNews
import jr.yaodian.tv.data.network.Api
import jr.yaodian.tv.extension.UserInfoManager
import jr.yaodian.tv.extension.setupStaggeredGrid
import jr.yaodian.tv.ui.home.vm.RecommendViewModel
import jr.yaodian.tv.ui.personal.adapter.ShortVideoNewAdapter
import jr.yaodian.tv.ui.rural.activity.RuralDetailNewActivity
import jr.yaodian.tv.ui.video.activity.SingleVideoPlayActivity
import jr.yaodian.tv.ui.video.activity.TopicActivity
import jr.yaodian.tv.ui.web.BaseWebActivity
import jr.yaodian.tv.ui.widget.AppListView
import jr.yaodian.tv.ui.widget.CustomDrawableIndicator
import kotlin.math.roundToInt
import navigation.NavigationUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.ScreenUtils
import util.extLoad

@AndroidEntryPoint
class HomeRecommendFragment : BaseListFragment() {

    /**
     * The header is inflated lazily with no parent, so it stays detached until initRecyclerView
     * hands its root to the adapter as the header view.
     */
    private val headerBindingDelegate = lazy {
        DataBindingUtil.inflate<HomeRecommendHeaderBinding>(layoutInflater, 2131558756, null, false)
    }
    private val headerBinding by headerBindingDelegate

    override val isRefreshEnabled: Boolean
        get() = true
    /**
     * Runs on the main thread and acts only on bus events of type 18 whose data equals "21"; all
     * other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(entity: BusEvent) {
        if (entity.type == 18) {
            // For type 18 the event data is read as a String before comparing.
            if (entity.data as String == "21") {
                if (isPageVisible()) {
                    getViewModel<RecommendViewModel>().setEventPending(true)
                    // Passing false requests only the next video page; the banner, news and app
                    // sections are not reloaded.
                    refreshData(false)
                } else {
                    // When the page is not visible, the event is answered by posting ActionEvent
                    // 19 with an empty list instead of loading anything.
                    EventBus.getDefault().post(ActionEvent(19, emptyList<Any>()))
                }
            }
        }
    }

    /**
     * Every time the fragment is shown, a full first-page reload runs, so all header sections and
     * the first video page are fetched again.
     */
    override fun onFragmentShow() {
        super.onFragmentShow()
        refreshData(true)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initViewObservable() {
        super.initViewObservable()
        extLoad(getViewModel<RecommendViewModel>().totalCount){
            // Only a totalCount of -2 triggers a list reload; any other value is ignored here.
            if (it == -2) {
                reloadList()
            }
        }
        extLoad(getViewModel<RecommendViewModel>().jointInfo){
            // A null topNews leaves the news banner as it was, while an empty list hides it.
            val list = it.topNews ?: return@extLoad
            headerBinding.newsBanner.run {
                if (list.isEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    // Swiping is turned off, and the banner loops every 5000 ms only when there is
                    // more than one item, so two news items rotate while a single item stays
                    // still.
                    setUserInputEnabled(false)
                    if (list.size > 1) {
                        isAutoLoop(true)
                        setLoopTime(5000L)
                    } else {
                        isAutoLoop(false)
                    }
                    // A new adapter is set on every update, but whether one existed before
                    // setAdapter decides if the lifecycle observer is still needed, so it is added
                    // only on the first update.
                    val observerAdded = this.adapter != null
                    setAdapter(TopNewsBannerAdapter(list, this@HomeRecommendFragment)).setOnBannerListener { data, _ ->
                        val bannerModel = data as TopNews
                        getViewModel<RecommendViewModel>().reportClickNews(bannerModel.id)
                        // The click is reported to the view model first; a non-empty redirectUrl
                        // is opened directly, otherwise the news detail URL with the id appended
                        // is opened.
                        if (bannerModel.redirectUrl.length > 0) {
                            launchActivity(
                                BaseWebActivity::class.java,
                                BaseWebActivity.createArguments(
                                    bannerModel.redirectUrl
                                )
                            )
                        } else {
                            launchActivity(
                                BaseWebActivity::class.java,
                                BaseWebActivity.createArguments(
                                    Api.newsDetailUrl() + bannerModel.id
                                )
                            )
                        }
                    }
                    if (!observerAdded) addBannerLifecycleObserver(this@HomeRecommendFragment)
                }
            }
        }
        extLoad(getViewModel<RecommendViewModel>().videoList){

            // Each video page is handed to the base list handling as a new List built with toList.
            this@HomeRecommendFragment.handleListData(it.toList())

        }
        extLoad(getViewModel<RecommendViewModel>().needRefresh){
            // True triggers a full first-page reload; false does nothing.
            if (it) {
                refreshData(true)
            }
        }
        /**
         * banners
         */
        extLoad(getViewModel<RecommendViewModel>().bannerList){
            val bp = headerBinding.banner
            // The adapter, click listener, lifecycle observer and indicator are set up only on the
            // first emission; later emissions just replace the data with setDatas.
            if (bp.adapter == null) {
                bp.setAdapter(HomeBannerAdapter(it, this@HomeRecommendFragment).apply {
                    setOnBannerListener { data, _ ->
                        when (data.jumpType) {
                            1 -> {
                                val intent =
                                    Intent(
                                        requireActivity(),
                                        BaseWebActivity::class.java
                                    )
                                intent.putExtras(
                                    BaseWebActivity.createArguments(
                                        data.target
                                    )
                                )
                                this@HomeRecommendFragment.startActivity(intent)
                            }
                            2 -> {
                                val intent = Intent(
                                    requireActivity(),
                                    RuralDetailNewActivity::class.java
                                )
                                intent.putExtras(
                                    RuralDetailNewActivity.createArguments(
                                        data.target
                                    )
                                )
                                this@HomeRecommendFragment.startActivity(intent)
                            }
                            3 -> {
                                val intent = Intent(
                                    requireActivity(),
                                    SingleVideoPlayActivity::class.java
                                )
                                intent.putExtras(
                                    SingleVideoPlayActivity.createArguments(
                                        data.target
                                    )
                                )
                                this@HomeRecommendFragment.startActivity(intent)
                            }
                            4 -> {
                                val intent =
                                    Intent(requireActivity(), TopicActivity::class.java)
                                intent.putExtras(TopicActivity.createArguments(topicId = data.target))
                                this@HomeRecommendFragment.startActivity(intent)
                            }
                        }
                    }
                })
                bp.addBannerLifecycleObserver(this@HomeRecommendFragment)
                bp.setIndicator(CustomDrawableIndicator(requireContext()))
            } else
                bp.adapter.setDatas(it)
        }
        extLoad(getViewModel<RecommendViewModel>().appList){ appListEntity ->
            if (appListView != null) headerBinding.appListContainer.removeAllViews()
            val list = appListEntity.apps
            if (list.isNullOrEmpty()) {
                headerBinding.appListContainer.visibility = View.GONE
            } else {
                headerBinding.appListContainer.visibility = View.VISIBLE
                // A fresh grid is built for each emission; a tile click reports the app id through
                // loadStartup and then navigates to the device url only when one is present.
                appListView = AppListView(
                    requireContext(),
                    ArrayList<NewImageView>()
                ).apply {
                    setOnClickListener(object : AppListView.OnItemClickListener {
                        override fun onItemClick(entity: Apps) {
                            getViewModel<RecommendViewModel>().loadStartup(entity.id)
                            val url = entity.device?.url
                            if (url != null) {
                                NavigationUtils.navigate(
                                    requireActivity(),
                                    url
                                )
                            }
                        }
                    })
                }

                // Usable width is the screen width minus 30dp, and four items share it after 12dp
                // is taken off. Height keeps an 83:56 ratio. With 1 px per dp and a 390 px screen:
                // usable 360, itemWidth (360 - 12) / 4 = 87, itemHeight 87 / 83 * 56 ≈ 58.7.
                val screenWidth =
                    resources.displayMetrics.widthPixels - ScreenUtils.dp2px(
                        requireActivity(),
                        30
                    )
                val baseWidth = ScreenUtils.dp2px(requireActivity(), 83)
                val baseHeight = ScreenUtils.dp2px(requireActivity(), 56)

                val baseGap = ScreenUtils.dp2px(requireActivity(), 12)
                val gap = ScreenUtils.dp2px(requireActivity(), 6)

                val itemWidth = (screenWidth.toDouble() - baseGap).div(4)
                val itemHeight = itemWidth.div(baseWidth).times(baseHeight)

                // The view is captured here so a bitmap that arrives after a later emission is
                // added to the grid it was requested for, not to the newer one.
                val currentListView = appListView
                appListEntity.apps?.forEach { item ->
                    Glide.with(requireActivity()).asBitmap().load(item.image)
                        .into(object : CustomTarget<Bitmap>() {
                            // Tiles are added as their bitmaps finish loading, so they can arrive
                            // in any order.
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                // A cell's left edge is column * (itemWidth + gap), and its right
                                // edge spans columnSpan cells plus the gaps between them. With
                                // itemWidth 87, gap 6, column 1 and columnSpan 2: left 87 + 6 =
                                // 93, right 87 * 3 + 6 * 2 = 273, a width of 180, which is two
                                // items and one gap.
                                val left =
                                    itemWidth * item.style.column + gap * item.style.column
                                val top =
                                    itemHeight * item.style.row + gap * item.style.row
                                val right: Double =
                                    itemWidth * (item.style.column + item.style.columnSpan) + gap * (item.style.column + item.style.columnSpan - 1)
                                val bottom: Double =
                                    itemHeight * (item.style.row + item.style.rowSpan) + gap * (item.style.row + item.style.rowSpan - 1)
                                currentListView?.addItem(
                                    NewImageView(
                                        left.roundToInt(),
                                        top.roundToInt(),
                                        right.roundToInt(),
                                        bottom.roundToInt(),
                                        resource,
                                        item
                                    )
                                )
                            }

                            // Nothing is released here; the bitmap has already been passed to the
                            // grid in onResourceReady.
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }

                        })
                }

                // The container height fits rowCount rows with a gap between neighbouring rows,
                // truncated to an Int. With rowCount 2, itemHeight 58.7 and gap 6: 6 + 117.4 =
                // 123.4, giving 123.
                headerBinding.appListContainer.layoutParams =
                    (headerBinding.appListContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                        height =
                            (gap * (appListEntity.layout.rowCount - 1) + itemHeight * appListEntity.layout.rowCount).toInt()
                        topMargin = baseGap
                    }
                headerBinding.appListContainer.addView(appListView)
            }
        }
    }

    /**
     * The base refresh runs first. Header sections reload only for the first page, while videos
     * load on every call with the page flag passed through.
     */
    override fun refreshData(isFirstPage: Boolean) {
        super.refreshData(isFirstPage)
        if (isFirstPage) {
            getViewModel<RecommendViewModel>().loadBanners()
            getViewModel<RecommendViewModel>().loadJointInfo()
            getViewModel<RecommendViewModel>().loadAppList()
        }
        getViewModel<RecommendViewModel>().loadVideoList(isFirstPage)
    }

    override val pageId: String
        get() = "K_HOME_RECOMMEND"

    override fun initRecyclerView(recyclerView: RecyclerView) {
        // This registration is undone in onDestroyView.
        EventBus.getDefault().register(this)
        headerBinding.setLifecycleOwner(this)
        headerBinding.banner.run {
            // The banner is the screen width minus that dimension on both sides, with height at a
            // 140:351 ratio. For example, a width of 702 gives a height of 702 * 140 / 351 = 280.
            val lp: ConstraintLayout.LayoutParams =
                layoutParams as ConstraintLayout.LayoutParams
            lp.width =
                ScreenUtils.getScreenWidth(requireContext()) - resources.getDimensionPixelOffset(2131165365) * 2
            lp.height = lp.width * 140 / 351
            layoutParams = lp
        }
        val adapter = ShortVideoNewAdapter(arrayListOf())
        adapter.run {
            setHeaderWithEmptyEnable(true)
            (headerBinding.root.parent as? ViewGroup)?.removeView(headerBinding.root)
            setHeaderView(headerBinding.root)
            recyclerView.adapter = adapter
            recyclerView.setupStaggeredGrid(
                StaggeredGridLayoutManager.VERTICAL,
                spacing = resources.getDimensionPixelOffset(2131165365)
            )
            // A tapped video opens the player with its position, the adapter's whole data list and
            // the source tag "21".
            setOnItemClickListener { quickAdapter, _, position ->
                UserInfoManager.openVideoPlay(
                    requireActivity(),
                    position,
                    (quickAdapter as ShortVideoNewAdapter).data,
                    "21"
                )
            }

            bindAdapter(adapter)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    private val arrayList = arrayListOf<Drawable?>()
    /**
     * Holds the most recently built app grid; when it is non-null, the next app list emission
     * clears the container before adding a new grid.
     */
    var appListView: AppListView? = null

    companion object {

        fun newInstance() = HomeRecommendFragment()
    }

    /**
     * One placed app tile: its pixel rectangle inside the grid, the loaded bitmap and the Apps
     * entry it represents.
     */
    data class NewImageView(
        val left: Int,
        val top: Int,
        val right: Int,
        val bottom: Int,
        val bitmap: Bitmap,
        val entity: Apps
    )
}
