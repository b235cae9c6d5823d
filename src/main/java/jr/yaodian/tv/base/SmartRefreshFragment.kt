/*
 * Runs a paged RecyclerView screen inside a refresh layout. initView inflates the list, along with
 * an optional title stub, and wires the scroll-to-end listener and the pull-to-refresh gesture to
 * loadData. Subclasses run requests from loadData and hand results to setListData or
 * setDiffNewData, which end the loading state, then replace or append items, show an empty view
 * and set the no-more-data footer. The flags isLoadingData, isRefreshMode and loadMoreEnabled are
 * shared across these methods. The mode chosen by the last loadData decides both how results are
 * merged and which finish call runs.
 */
package jr.yaodian.tv.base

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.base.BaseViewModel
import com.common.smartRefresh.EmptyView
import com.common.smartRefresh.SmartRefreshAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.databinding.TitleBarBinding
import databinding.NestedSmartRefreshBinding
import databinding.ViewListBinding
import databinding.ViewNoMoreDataBinding
import app.dispatch.UiTaskRunnable
import jr.yaodian.tv.R
import kotlinx.coroutines.delay
import app.list.ClickListener
import app.list.EmptyEntity
import list.EmptyLayoutRunnable
import app.list.EmptyNoNetworkEntity
import app.list.ListWithEmptyView
import app.tracking.BaseTrackingFragment
import app.ui.TaggedClickListener
import app.ui2.addLoadMoreListener
import app.ui2.showToastRes
import java.util.Arrays

/**
 * RecyclerView全局列表信息流
 */
@Suppress("MemberVisibilityCanBePrivate")
abstract class SmartRefreshFragment<T, VM : BaseViewModel, VH : BaseViewHolder> :
    BaseTrackingFragment<NestedSmartRefreshBinding, VM>(), ListWithEmptyView<T> {
    /**
     * Every list operation goes through adapter?., so while this is null, data, empty-view and
     * footer calls do nothing.
     */
    @JvmField
    var adapter: SmartRefreshAdapter<T, VH>? = null
    var listBinding: ViewListBinding? = null
    @JvmField
    var stubBinding: TitleBarBinding? = null
    /**
     * Set in loadData and cleared in finishLoading. It keeps load-more from starting while a
     * request is in flight.
     */
    var isLoadingData = false
    /**
     * Read by setListData to replace or append, and by finishLoading to end a refresh or a
     * load-more.
     */
    var isRefreshMode = true //当前是否是刷新模式
    /**
     * Set by toggleNoMoreData; while true, the scroll-to-end listener does not call loadData.
     */
    var loadMoreEnabled = false

    /**
     * When true, initView inflates the view stub and binds it as a TitleBarBinding into
     * stubBinding.
     */
    open fun hasStubLayout(): Boolean {
        return false //默认不加载
    }

    open fun isRefreshEnabled(): Boolean {
        return false
    }
    /**
     * Registers the UI callbacks and binds the view model's lifecycle before initData runs.
     */
    override fun setupBinding() {
        binding.apply {
            lifecycleOwner = this@SmartRefreshFragment
        }
        registerUIChangeLiveDataCallBack()
        viewModel?.bindLifecycle(this)
        initData()
    }

    override fun initView() {
        if (hasStubLayout()) {
            binding.viewStub.viewStub?.inflate()?.run {
                stubBinding = DataBindingUtil.bind<TitleBarBinding>(this)?.apply {
                    lifecycleOwner = this@SmartRefreshFragment
                }
            }
        }

        // Inflated without a parent and then handed to the refresh layout as its content.
        listBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_list, null, false)
        binding.refreshLayout.apply {
            setRefreshContent(listBinding!!.root)
        }
        listBinding?.run {
            lifecycleOwner = this@SmartRefreshFragment
            listBinding?.recyclerView?.let {
                // Assigns the lateinit recyclerView; loadData and pageIndex read it, so calling
                // them before initView throws.
                this@SmartRefreshFragment.recyclerView = it
                bindRecyclerView(it)
                // Loads the next page only when no request is in flight, the list already has
                // items and no-more-data is not set.
                it.addLoadMoreListener {
                    if (!isLoadingData) {
                        if ((adapter?.getDefItemCount() ?: 0) != 0) {
                            if (!loadMoreEnabled) {
                                loadData(false)
                            }
                        }
                    }
                }
            }
        }

        setupRefreshLayout()
    }

    lateinit var recyclerView: RecyclerView
    /**
     * Load-more on the layout is turned off, so further pages come from the scroll listener;
     * refresh follows isRefreshEnabled.
     */
    open fun setupRefreshLayout() {
        binding.refreshLayout.apply {
            setEnableRefresh(isRefreshEnabled())
            setEnableLoadMore(false)
            setDisableContentWhenRefresh(true)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadData(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadData(true)
                }
            })
        }
    }


    /**
     * The base version only sets the loading state and starts timers; the request itself is
     * started elsewhere.
     */
    open fun loadData(isRefresh: Boolean) {
        isLoadingData = true
        isRefreshMode = isRefresh
        if (isRefresh) {
            // A refresh clears no-more-data, cancels any pending footer add and removes the
            // footer.
            toggleNoMoreData(false, false)
            launch {
                delay(200)
                recyclerView.smoothScrollToPosition(0)
            }
        }
        // Five seconds after loadData, finishLoading is forced if the layout is still busy, so a
        // reply that never arrives cannot leave the spinner running.
        launch {
            // Five-second fallback. If the layout is still refreshing or loading, finishLoading
            // runs anyway.
            delay(5000)
            val refreshLayout = binding.refreshLayout
            if (refreshLayout.state === RefreshState.Refreshing || refreshLayout.isLoading) {
                finishLoading()
            }
        }
    }


    /**
     * Ends loading, removes the footer, shows the no-network empty view and shows a toast.
     */
    open fun showLoadError() {
        finishLoading()
        toggleNoMoreData(false, false)
        showEmptyView(EmptyNoNetworkEntity())
        showToastRes(R.string.toast_network_error)
    }

    /**
     * First visible adapter position divided by five: position 12 gives 2, and positions 0 to 4
     * give 0. An empty list reports -1, and -1 / 5 truncates to 0.
     */
    override val pageIndex: Int get() {
        var position: Int
        recyclerView.run {
            position = when (val layoutManager = layoutManager) {
                is LinearLayoutManager -> layoutManager.findFirstVisibleItemPosition()
                is GridLayoutManager -> layoutManager.findFirstVisibleItemPosition()
                is StaggeredGridLayoutManager -> {
                    val ss = layoutManager.findFirstVisibleItemPositions(null)
                    // Sorting puts the smallest first-visible position across spans at index 0.
                    if (ss.size > 1) Arrays.sort(ss)
                    ss[0]
                }
                else -> 0
            }
        }

        position /= 5
        return position
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_nested_smart_refresh
    }

    /**
     * Passes a block, so a refresh result goes through the adapter's diffing instead of setList.
     */
    open fun setDiffNewData(data: List<T>, showEmptyView: Boolean, entity: EmptyEntity) {
        setListData(data, showEmptyView, entity) {
            adapter?.setDiffNewData(data.toMutableList())
        }
    }

    /**
     * On refresh, the block or setList replaces the items. An empty result with showEmptyView
     * shows the empty view; otherwise the list scrolls to the top. Fewer than 10 items, say 7,
     * marks no more data. On load-more, items are appended, and only an empty page marks no more
     * data.
     */
    override fun setListData(data: List<T>, showEmptyView: Boolean, entity: EmptyEntity, block: (() -> Unit)?) {
        finishLoading()
        adapter?.run {
            if (isRefreshMode) {
                block?.invoke() ?: setList(data)
                if (data.isEmpty() && showEmptyView) {
                    showEmptyView(entity)
                } else {
                    recyclerView.smoothScrollToPosition(0)
                }
                if (data.size < 10) {
                    toggleNoMoreData(true)
                }
            } else {
                addData(data)
                if (data.isEmpty()) {
                    toggleNoMoreData(true)
                }
            }
        }
    }

    /**
     * Clears the in-flight flag and stops whichever indicator matches the current mode.
     */
    open fun finishLoading() {
        isLoadingData = false
        binding.refreshLayout.apply {
            if (isRefreshMode) finishRefresh() else finishLoadMore()
        }
    }

    /**
     * 显示空页面提示
     * @param entity 空提示参数
     */
    open fun showEmptyView(entity: EmptyEntity) {
        adapter?.run {
            val emptyView = EmptyView(requireContext())
            // With a header, the empty view only wraps its content; otherwise it fills the list
            // area.
            val height = if (hasHeaderLayout()) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
            emptyView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            emptyView.setOnClickListener(ClickListener(this@SmartRefreshFragment))
            emptyView.binding.emptyButton.setOnClickListener(TaggedClickListener(this@SmartRefreshFragment))
            emptyView.showEmpty(
                entity.imageRes,
                getString(entity.emptyStr),
                // 0 is a page without a title (MyReleaseFragment's tasks page)
                if (entity.totalStr == 0) "" else getString(entity.totalStr),
                entity.isShowButton
            )
            setEmptyView(emptyView)
            // Posted, so EmptyLayoutRunnable runs once the empty layout has been laid out.
            emptyLayout?.let { it.post(EmptyLayoutRunnable(entity, it)) }
        }
    }

    /**
     * Inflated once and reused, so removeFooterView removes the same view that was added.
     */
    val noMoreDataViewBinding by lazy { DataBindingUtil.inflate<ViewNoMoreDataBinding>(layoutInflater, R.layout.view_no_more_data, null, false) }
    val addFooterRunnable by lazy { UiTaskRunnable(this) }
    /**
     * Updates the flag and the layout's no-more-data state. Inside SmartRefreshNewActivity it
     * returns before the footer is touched. Otherwise, showLoadMore posts the footer add after 200
     * ms; false cancels any pending add and removes the footer.
     */
    fun toggleNoMoreData(enabled: Boolean, showLoadMore: Boolean = true) {
        loadMoreEnabled = enabled
        binding.refreshLayout.setNoMoreData(enabled)
        activity?.run { if (this is SmartRefreshNewActivity) return }

        //添加全部加载完成布局，当作列表的Footer
        adapter?.run {
            val noMoreDataView = noMoreDataViewBinding.root
            if (showLoadMore) {
                binding.root.postDelayed(addFooterRunnable, 200)
            } else {
                binding.root.removeCallbacks(addFooterRunnable)
                removeFooterView(noMoreDataView)
            }
        }
    }

    /**
     * Releases both child bindings before the fragment's view is torn down.
     */
    override fun onDestroyView() {
        listBinding?.run { unbind() }
        stubBinding?.run { unbind() }
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
