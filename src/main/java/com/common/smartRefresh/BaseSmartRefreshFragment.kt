/*
 * Base fragment for a list screen whose SmartRefresh layout hosts a RecyclerView, with a paging
 * flow driven by flags. loadData sets the loading and isRefresh flags and arms a 5 s timeout, and
 * the subclass fetches a page. The subclass then hands the result to setListData, which calls
 * finishRefresh and either replaces or appends items. That call also decides, through
 * setNoMoreData, whether the scroll-to-bottom listener set up in initView may ask for another
 * page. loading, isRefresh and noMoreData are the shared state gating this loop, and initView must
 * run before any of it because it assigns recyclerView.
 */
package com.common.smartRefresh

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.CleanupTaskRunnable
import app.list.ClickListener
import app.list.EmptyEntity
import list.EmptyLayoutRunnable
import app.list.FragmentRefreshListener
import app.list.ListWithEmptyView
import app.ui2.addLoadMoreListener
import app.click.BaseLoadingFragment
import base.SharedClickListener
import com.base.common.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.base.BaseViewModel
import com.scwang.smart.refresh.layout.constant.RefreshState
import databinding.NestedSmartRefreshBinding
import app.databinding.TitleBarBinding
import databinding.ViewListBinding
import databinding.ViewNoMoreDataBinding
import kotlinx.coroutines.delay

/**
 * 支持下拉刷新和上拉加载的列表实现
 */
abstract class BaseSmartRefreshFragment<T, VM : BaseViewModel, VH : BaseViewHolder>() :
    BaseLoadingFragment<NestedSmartRefreshBinding, VM>(), ListWithEmptyView<T> {
    /**
     * Assigned in initView only when the inflated list layout has a recyclerView; reading it
     * before then throws.
     */
    lateinit var recyclerView: RecyclerView
    private var listBinding: ViewListBinding? = null
    var viewStubBinding: TitleBarBinding? = null
    /**
     * Inflated on first access with no parent, so the same footer view is reused each time it is
     * added or removed.
     */
    val noMoreDataViewBinding by lazy {
        DataBindingUtil.inflate<ViewNoMoreDataBinding>(
            layoutInflater,
            R.layout.view_no_more_data,
            null,
            false
        )
    }
    /**
     * Left null here; while it is null, showEmptyView, setListData and the footer part of
     * setNoMoreData do nothing, and the scroll listener sees zero items.
     */
    var adapter: SmartRefreshAdapter<T, VH>? = null
    /**
     * Chooses between finishRefresh and finishLoadMore and between replacing and appending data,
     * so it must describe the request whose result arrives next.
     */
    private var isRefresh = true
    private var loading = false
    private var noMoreData = false
    override fun setupBinding() {
        binding.lifecycleOwner = this
        viewModel?.bindLifecycle(this)
        initData()
    }

    /**
     * Clearing loading lets the scroll listener start the next page; isRefresh picks which
     * SmartRefresh animation is ended.
     */
    open fun finishRefresh() {
        loading = false
        val smartRefresh = binding.refreshLayout
        if (isRefresh) {
            smartRefresh.finishRefresh()
        } else {
            smartRefresh.finishLoadMore()
        }
    }

    /**
     * Raising loading before the request stops the scroll listener from starting a second load
     * while this one is pending.
     */
    open fun loadData(refresh: Boolean) {
        loading = true
        isRefresh = refresh
        if (refresh) {
            // A refresh clears the end-of-list state without posting the footer, so paging can
            // resume from the first page.
            setNoMoreData(noMoreData = false, addFooter = false)
            launch {
                delay(200)
                recyclerView.smoothScrollToPosition(0)
            }
        }
        //5秒后自动停止刷新动画
        launch {
            // Fallback: if the layout is still refreshing or loading after 5000 ms, finishRefresh
            // also resets loading, so a request that never calls setListData cannot block paging
            // forever.
            delay(5000)
            val smartRefresh = binding.refreshLayout
            if (smartRefresh.state == RefreshState.Refreshing || smartRefresh.isLoading) {
                finishRefresh()
            }
        }
    }

    open fun showEmptyView(empty: EmptyEntity) {
        adapter?.run {
            val emptyView = EmptyView(requireContext())
            // With a header, WRAP_CONTENT keeps the header visible above the empty view; without
            // one the empty view fills the list.
            val height =
                if (this.hasHeaderLayout()) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
            emptyView.layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            emptyView.setOnClickListener(SharedClickListener(this@BaseSmartRefreshFragment))
            emptyView.binding.emptyButton.setOnClickListener(ClickListener(this@BaseSmartRefreshFragment))
            emptyView.showEmpty(
                empty.imageRes,
                getString(empty.emptyStr),
                getString(empty.totalStr),
                empty.isShowButton
            )
            setEmptyView(emptyView)
            val layout = emptyLayout
            // Posted so EmptyLayoutRunnable runs after the empty layout is attached and laid out.
            layout?.post(EmptyLayoutRunnable(empty, layout))
        }
    }


    /**
     * Stores the flag read by the scroll listener and forwards it to the refresh layout, which
     * passes it on to its footer.
     */
    open fun setNoMoreData(
        noMoreData: Boolean,
        addFooter: Boolean = true
    ) {
        this.noMoreData = noMoreData
        binding.refreshLayout.setNoMoreData(noMoreData)
        adapter?.run {
            val footerView: View = noMoreDataViewBinding.root
            if (addFooter) {
                // The footer is added 200 ms later through the same runnable instance, which is
                // what lets removeCallbacks below cancel a still-pending add.
                binding.root.postDelayed(addFooterRunnable, 200)
            } else {
                binding.root.removeCallbacks(addFooterRunnable)
                removeFooterView(footerView)
            }
        }
    }

    /**
     * Lazy so it is created once; postDelayed and removeCallbacks must receive the identical
     * object to match.
     */
    private val addFooterRunnable by lazy {
        CleanupTaskRunnable(this)
    }

    override fun initView() {
        // Subclasses opt in; the stub is inflated at most once and its view is bound as a title
        // bar tied to this fragment's lifecycle.
        if (shouldUseViewStub()) {
            val viewStub = binding.viewStub.viewStub
            val inflated = viewStub?.inflate()
            if (inflated != null) {
                viewStubBinding =
                    DataBindingUtil.bind<TitleBarBinding>(inflated)?.apply {
                        lifecycleOwner = this@BaseSmartRefreshFragment
                    }
            }
        }
        // The list layout is inflated detached and handed to the refresh layout as its content,
        // replacing whatever content the layout had.
        listBinding =
            DataBindingUtil.inflate<ViewListBinding>(layoutInflater, R.layout.view_list, null, false).apply {
                binding.refreshLayout.setRefreshContent(this.root)
                lifecycleOwner = this@BaseSmartRefreshFragment
            }
        val listView = listBinding?.recyclerView
        if (listView != null) {
            recyclerView = listView

            bindRecyclerView(recyclerView)
            //设置无缝监听列表拖动到了底部
            recyclerView.addLoadMoreListener {
                // Loads the next page only when no request is running, the adapter holds items and
                // the end has not been reached; for example, a null adapter counts as 0 items, so
                // nothing loads.
                if (!loading && (adapter?.getDefItemCount() ?: 0) != 0 && !noMoreData) {
                    loadData(false)
                }
            }
        }
        binding.refreshLayout.apply {
            // Pull-to-refresh and pull-up gestures are both disabled here, so paging comes from
            // the scroll listener and refreshing from calls to loadData.
            setEnableRefresh(false)
            setEnableLoadMore(false)
            setDisableContentWhenRefresh(true)
            setOnRefreshLoadMoreListener(FragmentRefreshListener(this@BaseSmartRefreshFragment))
        }
    }

    /**
     * 子类可以传true启用viewStub 默认为不启用
     */
    open fun shouldUseViewStub(): Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.layout_nested_smart_refresh
    }

    /**
     * 当给加载到的列表设置到adapter中
     */
    override fun setListData(
        list: List<T>,
        showEmptyWhenEmpty: Boolean,
        empty: EmptyEntity,
        setData: (() -> Unit)?
    ) {
        // Called first so loading is cleared whichever branch runs.
        finishRefresh()
        adapter?.run {
            if (isRefresh) {
                //当前页是第一页
                if (setData != null) {
                    setData()
                } else {
                    setList(list)
                }
                if (list.isEmpty() && showEmptyWhenEmpty) {
                    showEmptyView(empty)
                } else {
                    recyclerView.smoothScrollToPosition(0)
                }
                //如果列表没有撑满刷新页面 就设置底部为没有更多数据 取消底部的加载项
                if (list.size < 10)
                    // A first page under 10 items is taken as the whole list: with 7 items the
                    // footer is posted and further paging stops.
                    setNoMoreData(true)
            } else {
                // Later pages are appended; only an empty page marks the end, so a short non-empty
                // page still allows another request.
                addData(list)
                if (list.isEmpty()) {
                    setNoMoreData(true)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Bindings are released before the superclass tears down the view.
        listBinding?.unbind()
        viewStubBinding?.unbind()
        super.onDestroyView()
    }

    companion object {
        const val FIRST_PAGE = 0
    }
}
