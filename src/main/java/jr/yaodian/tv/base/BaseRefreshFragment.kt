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
 * The older version's list page on layout_smart_refresh, with its adapter as the first type
 * argument (RuralFragment, RuralMembersFragment): pull to refresh and load more (where
 * enableRefresh/enableLoadMore say so) call getDataList; setData replaces the list on a refresh
 * and appends a page otherwise; an empty page ends loading more.
 */
abstract class BaseRefreshFragment<A : SmartRefreshAdapter<*, *>, VM : BaseViewModel, V : ViewDataBinding> :
    BaseFragment<V, VM>() {

    var adapter: A? = null
    private var refreshing = true

    override fun initContentView() = R.layout.layout_smart_refresh

    /** Sets the list's layout manager and adapter. */
    abstract fun initRecyclerView()

    open fun enableRefresh() = false

    open fun enableLoadMore() = true

    private val refreshLayout: SmartRefreshLayout
        get() = (binding as LayoutSmartRefreshBinding).smartRefreshLayout

    override fun initView() {
        super.initView()
        initRecyclerView()
        refreshLayout.setEnableRefresh(enableRefresh())
        refreshLayout.setEnableLoadMore(enableLoadMore())
        refreshLayout.setOnRefreshListener { getDataList(true) }
        refreshLayout.setOnLoadMoreListener { getDataList(false) }
    }

    /** Subclasses ask their view model for the page; this records whether it is a refresh. */
    open fun getDataList(isRefresh: Boolean) {
        refreshing = isRefresh
        if (isRefresh) refreshLayout.setNoMoreData(false)
    }

    @Suppress("UNCHECKED_CAST")
    fun setData(list: MutableList<*>) {
        (adapter as SmartRefreshAdapter<Any?, *>?)?.run {
            if (refreshing) setList(list) else addData(list)
        }
        if (refreshing) refreshLayout.finishRefresh()
        if (list.isEmpty()) refreshLayout.finishLoadMoreWithNoMoreData() else refreshLayout.finishLoadMore()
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
