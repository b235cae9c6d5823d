package jr.yaodian.tv.base

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.telbevex.common.base.BaseFragment
import com.telbevex.common.base.BaseViewModel
import jr.yaodian.tv.R
import jr.yaodian.tv.databinding.LayoutSmartRefreshBinding
import jr.yaodian.tv.databinding.ViewEmptyBinding

/**
 * The older version's list page on layout_smart_refresh with its item and adapter types
 * (SmallVideoFragment): pull to refresh (where enableRefresh says so) and load more call
 * getDataList; setData replaces the list on a refresh and appends a page otherwise; an empty page
 * ends loading more, and isHasMoreData then answers false until the next refresh.
 */
abstract class SmartRefreshFragment2<V : ViewDataBinding, VM : BaseViewModel, T, A : SmartRefreshAdapter<T, *>> :
    BaseFragment<V, VM>() {

    private var adapter: A? = null
    private var refreshing = true
    private var hasMoreData = true

    override fun initContentView() = R.layout.layout_smart_refresh

    /** Sets the list's layout manager and adapter (setAdapter). */
    abstract fun initRecyclerView()

    open fun enableRefresh() = false

    fun setAdapter(adapter: A) {
        this.adapter = adapter
    }

    fun isHasMoreData() = hasMoreData

    private val refreshLayout: SmartRefreshLayout
        get() = (binding as LayoutSmartRefreshBinding).smartRefreshLayout

    override fun initView() {
        super.initView()
        initRecyclerView()
        refreshLayout.setEnableRefresh(enableRefresh())
        refreshLayout.setOnRefreshListener { getDataList(true) }
        refreshLayout.setOnLoadMoreListener { getDataList(false) }
    }

    /** Subclasses ask their view model for the page; this records whether it is a refresh. */
    open fun getDataList(isRefresh: Boolean) {
        refreshing = isRefresh
        if (isRefresh) {
            hasMoreData = true
            refreshLayout.setNoMoreData(false)
        }
    }

    fun setData(list: MutableList<T>) {
        adapter?.run { if (refreshing) setList(list) else addData(list) }
        if (refreshing) refreshLayout.finishRefresh()
        hasMoreData = list.isNotEmpty()
        if (hasMoreData) refreshLayout.finishLoadMore() else refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /** Ends loading and shows the no-network notice in the list. */
    fun setNoNetworkView() {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        adapter?.run {
            val empty = ViewEmptyBinding.inflate(LayoutInflater.from(requireContext()))
            empty.emptyImg.setImageResource(R.drawable.no_net)
            empty.emptyText.setText(R.string.empty_not)
            setEmptyView(empty.root)
        }
    }
}
