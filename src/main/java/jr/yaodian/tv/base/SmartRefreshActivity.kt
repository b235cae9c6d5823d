/*
 * Base activity for a paged list inside a SmartRefreshLayout. Pull-to-refresh and load-more call
 * getDataList. Subclasses fetch a page and pass it to setData, which replaces or appends the
 * adapter data, stops the animation and marks the end of data when a page is empty. The isRefresh
 * flag set by getDataList decides how setData treats the page and which animation is stopped, so
 * overrides must call super.getDataList before the matching setData or setNoNetworkView.
 */
package jr.yaodian.tv.base

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telbevex.common.base.BaseActivity
import com.telbevex.common.base.BaseViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import jr.yaodian.tv.R
import jr.yaodian.tv.databinding.LayoutSmartRefreshBinding
import app.databinding.TitleBarBinding
import jr.yaodian.tv.ui.widget.EmptyView
import kotlinx.coroutines.delay

/**
 * 带刷新框架的Activity
 */
abstract class SmartRefreshActivity<T, VM : BaseViewModel, VH : BaseViewHolder> :
    BaseActivity<LayoutSmartRefreshBinding, VM>() {
    protected var adapter: SmartRefreshAdapter<T, VH>? = null
    protected var titleBinding: TitleBarBinding? = null
    /**
     * Starts as true, so a setData that comes before any getDataList replaces the list.
     */
    private var isRefresh = true
    /**
     * Set when a page comes back empty; cleared on every refresh.
     */
    private var isNoMoreData = false
    override fun initViewModel() {
        viewModel.injectLifecycleOwner(this)
        registerUIChangeLiveDataCallBack()
    }

    override fun initView() {
        super.initView()
        if (needTitleBar())
            // The ?. chain skips the binding when there is no stub left to inflate.
            binding.titleBar.viewStub?.inflate()?.let {
                titleBinding = DataBindingUtil.bind(it)
                titleBinding?.lifecycleOwner = this
            }
        initRecyclerView()
        initSmartRefreshLayout()

    }

    /**
     * 是否添加头部TitleBar
     */
    open fun needTitleBar() = false

    /**
     * 初始化列表和Adapter
     */
    abstract fun initRecyclerView()

    open fun initSmartRefreshLayout() {
        binding.smartRefreshLayout.apply {
            setEnableRefresh(enableRefresh())
            setEnableLoadMore(enableLoadMore())
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    getDataList(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    getDataList(true)
                }
            })

        }
    }

    open fun enableRefresh() = false
    open fun enableLoadMore() = true
    /**
     * Fetches nothing itself. It records the mode, and on refresh it clears the no-more-data state
     * and scrolls the list to the top after a 200 ms delay.
     */
    open fun getDataList(isRefresh: Boolean) {
        this.isRefresh = isRefresh
        if (isRefresh) {
            isNoMoreData = false
            binding.smartRefreshLayout.setNoMoreData(false)
            launch {
                delay(200)
                binding.recyclerView.smoothScrollToPosition(0)
            }
        }
    }

    fun setData(list: List<T>) {
        adapter?.let {
            if (isRefresh)
                it.setNewInstance(list as MutableList<T>?)
            else
                it.addData(list)
            setEmptyView()
            // An empty page, on refresh or on load-more, ends the data. For example, page 3
            // returning 0 items disables further load-more.
            if (list.isEmpty()) {
                isNoMoreData = true
                binding.smartRefreshLayout.setNoMoreData(true)
            }
        }
    }

    fun getDefItemCount(): Int {
        return adapter?.getDefItemCount() ?: 0
    }

    fun isHasMoreData(): Boolean {
        // Returns false when the list is empty or after an empty page. For example, 20 items
        // loaded with no empty page yet gives true.
        return getDefItemCount() != 0 && !isNoMoreData
    }

    override fun onDestroy() {
        titleBinding?.unbind()
        super.onDestroy()
    }

    override fun initContentView(): Int = R.layout.layout_smart_refresh

    protected fun setEmptyView() {
        finishRefresh()
        adapter?.apply {
            // The empty view is set only when the adapter holds no data items. Clicking it starts
            // a refresh.
            if (this.getDefItemCount() == 0) {
                this.setEmptyView(EmptyView(this@SmartRefreshActivity).apply {
                    setOnClickListener {
                        getDataList(true)
                    }
                    val desc = getString(R.string.empty_data)
                    this.setData(R.drawable.null_data, desc)
                })

            }
        }
    }

    /**
     * Unlike setEmptyView, this sets the no-network view whatever the current item count is.
     */
    protected fun setNoNetworkView() {
        finishRefresh()
        adapter?.apply {
            this.setEmptyView(EmptyView(this@SmartRefreshActivity).apply {
                setOnClickListener {
                    getDataList(true)
                }
                val desc = getString(R.string.empty_not)
                this.setData(R.drawable.no_net, desc)
            })
        }
    }

    /**
     * Stops the animation that matches the mode last set by getDataList.
     */
    private fun finishRefresh() {
        binding.smartRefreshLayout.run {
            if (isRefresh) {
                finishRefresh()
            } else {
                finishLoadMore()
            }
        }
    }
}
