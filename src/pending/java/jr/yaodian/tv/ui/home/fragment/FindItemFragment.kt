/*
 * Shows one label's videos in a single-column staggered grid, with a banner header above the list.
 * newInstance puts labId in the arguments, and setupRecyclerView reads it back, derives findKey,
 * sizes the banner and attaches the header and adapter. Until setupRecyclerView runs, labId and
 * findKey keep their defaults. View model streams drive the list, the error view, forced reloads
 * and the banner, and bus events with a matching findKey trigger a refresh.
 */
package jr.yaodian.tv.ui.home.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import fa.ActionEvent
import ia.FragmentFindHeaderBinding
import jr.yaodian.tv.R
import jr.yaodian.tv.extension.UserInfoManager
import jr.yaodian.tv.extension.setupStaggeredGrid
import jr.yaodian.tv.ui.home.vm.FindViewModel
import jr.yaodian.tv.ui.personal.adapter.ShortVideoNewAdapter
import jr.yaodian.tv.ui.widget.CustomDrawableIndicator
import ka.NavigationUtils
import oa.BannerImageAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import p6.BusEvent
import com.telbevex.common.extension.getScreenWidth
import com.telbevex.common.extension.observe
import qa.BaseListFragment

/**
 * 发现 Tab
 */
@AndroidEntryPoint
class FindItemFragment : BaseListFragment() {

    companion object {

        fun newInstance(labId: Int): FindItemFragment {
            val fragment = FindItemFragment()
            fragment.arguments = Bundle().also {
                it.putInt("labId", labId)
            }
            return fragment
        }
    }

    var labId: Int = 0
        private set

    private var findKey: String = ""

    fun getFindKey(): String = findKey

    /**
     * Inflated once with no parent and held by the fragment, so the same header view is reused
     * when the fragment's view is recreated.
     */
    private val headerBindingLazy = lazy {
        DataBindingUtil.inflate<FragmentFindHeaderBinding>(layoutInflater, R.layout.fragment_find_header, null, false)
    }

    val headerBinding: FragmentFindHeaderBinding
        get() = headerBindingLazy.value

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEntityEvent(event: BusEvent) {
        if (event.type == 18) {
            // A type 18 event must carry a String, or this cast throws. Only the page whose
            // findKey matches the key reacts.
            val key = event.data as String
            if (TextUtils.equals(key, findKey)) {
                // A logged-in user gets the refreshing state and a loadData(false) call. Otherwise
                // an ActionEvent of type 19 with an empty list is passed to the default EventBus
                // instance.
                if (isLoggedIn()) {
                    (viewModel as FindViewModel).setRefreshing(true)
                    loadData(false)
                } else {
                    EventBus.getDefault().l(ActionEvent(19, emptyList<Any>()))
                }
            }
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        loadData(true)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observe((viewModel as FindViewModel).errorCode()) {
            // Only error code -2 switches to the error view; other codes are ignored here.
            if (it == -2) {
                showError()
            }
        }
        observe((viewModel as FindViewModel).videoList()) {
            // Replaces the whole list with a mutable copy of each emitted list.
            setItems(it.toMutableList())
        }
        observe((viewModel as FindViewModel).needRefresh()) {
            if (it) {
                loadData(true)
            }
        }
        observe((viewModel as FindViewModel).bannerList()) { dataList ->
            val bannerView = headerBinding.banner
            // An empty list hides the banner with GONE, so the header takes no space. A non-empty
            // list reuses the existing adapter if there is one. Otherwise the adapter is created
            // once, with clicks opening clickUrl, a lifecycle observer and a custom indicator.
            if (dataList.isNotEmpty()) {
                bannerView.visibility = View.VISIBLE
                if (bannerView.adapter != null) {
                    bannerView.adapter.setDatas(dataList)
                } else {
                    bannerView.apply {
                        adapter = BannerImageAdapter(dataList, this@FindItemFragment).apply {
                            setOnBannerListener { data, _ ->
                                NavigationUtils.openUrl(
                                    requireActivity(),
                                    data.clickUrl
                                )
                            }
                        }
                        addBannerLifecycleObserver(this@FindItemFragment)
                        indicator = CustomDrawableIndicator(requireContext())
                    }
                }
            } else {
                bannerView.visibility = View.GONE
            }
        }
    }

    override fun loadData(refresh: Boolean) {
        super.loadData(refresh)
        // resetPage runs only on a refresh and comes before loadVideos, so a refresh for this
        // labId starts from the reset state.
        if (refresh) {
            (viewModel as FindViewModel).resetPage(labId)
        }
        (viewModel as FindViewModel).loadVideos(labId, refresh)
    }

    override fun setupRecyclerView(recyclerView: RecyclerView) {
        EventBus.getDefault().p(this)
        headerBinding.setHandler(this)
        val bannerWidth: Int
        val bannerLayoutParams: ViewGroup.MarginLayoutParams
        val bannerHeight: Int
        headerBinding.banner.apply {
            val padding = this@FindItemFragment.resources.getDimensionPixelOffset(R.dimen.dp_20)
            bannerWidth = requireContext().getScreenWidth() - padding * 2
            // Width is the screen width minus dp_20 on each side, and height keeps a 351:140
            // ratio. For example, a 1080px screen with 60px padding gives 960 by 382, after
            // integer division.
            bannerHeight = bannerWidth * 140 / 351
            // This cast requires the banner's parent to be a ConstraintLayout.
            bannerLayoutParams = this.layoutParams as ConstraintLayout.LayoutParams
            bannerLayoutParams.width = bannerWidth
            bannerLayoutParams.height = bannerHeight
            this.layoutParams = bannerLayoutParams
        }

        arguments?.let {
            this.labId = it.getInt("labId")
        }
        // For example, labId 5 gives find5. This is the key that onEntityEvent compares and that
        // the player receives on item clicks.
        this.findKey = "find$labId"
        val videoAdapter = ShortVideoNewAdapter(ArrayList())
        videoAdapter.setHeaderWithEmptyEnable(true)
        (headerBinding.root.parent as? ViewGroup)?.removeView(headerBinding.root)
        // The retained header may still be attached to an earlier RecyclerView, and a view can
        // have only one parent, so the line above detaches it first.
        videoAdapter.setHeaderView(headerBinding.root)
        recyclerView.adapter = videoAdapter
        recyclerView.setupStaggeredGrid(1,
            verticalSpace = resources.getDimensionPixelOffset(R.dimen.dp_8))
        // A click passes the adapter's full data list, the clicked position and findKey to the
        // player.
        videoAdapter
            .setOnItemClickListener { adapter, _, position ->
                UserInfoManager.openVideoPlayer(
                    requireActivity(),
                    position,
                    (adapter as ShortVideoNewAdapter).data,
                    findKey
                )
        }
        initAdapter(videoAdapter)
    }

    override fun canRefresh(): Boolean = true

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().r(this)
    }
}
