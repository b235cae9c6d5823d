/*
 * Fragment that lists the user's tasks, with pull-to-refresh and paged loading. LiveData on the
 * view model drives it: taskList fills the list, responseCode reports errors or the end of paging,
 * and needsRefresh reloads from the first page. Clicks on an item's release, callback and dismiss
 * views go to callbacks built from this fragment.
 */
package jr.yaodian.tv.ui.personal.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.MultiCallback
import app.dispatch.ListenerDispatcher
import app.hilt.fragment.HiltMyParticipateFragment
import app.list.EmptyNormalEntity
import com.telbevex.common.extension.observe
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.CardItemBinding
import jr.yaodian.repository.model.home.TaskEntity
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.personal.adapter.MyParticipateTaskAdapter
import jr.yaodian.tv.ui.personal.vm.MyParticipateViewModel

@AndroidEntryPoint
class MyParticipateFragment : HiltMyParticipateFragment<TaskEntity, MyParticipateViewModel, BaseDataBindingHolder<CardItemBinding>>() {
    override fun initData() {
        loadData(true)
    }

    override fun setupRefreshLayout() {
        super.setupRefreshLayout()
        binding.refreshLayout.setFooterTriggerRate(0.6f)
    }

    override fun initViewObservable() {
        viewModel?.apply {
            // The observers are only registered when viewModel is non-null, and any other
            // responseCode value is ignored.
            observe(responseCode) {
                when (it) {
                    -2 -> {
                        showLoadError()
                    }
                    -100 -> {//刷新没有更多数据
                        finishLoading()
                        toggleNoMoreData(true)
                    }
                }
            }
            observe(taskList) {
                // Each emission passes a mutable copy of the list to setListData.
                setListData(it.toMutableList(), entity = EmptyNormalEntity(2131887174, 0, 2131231086, false, 10))
            }
            observe(needsRefresh) {
                loadData(true)
            }
        }
    }

    override fun isRefreshEnabled() = true

    /**
     * Worked case: a load-more call (refresh false) with pageCursor "0" sends no request and posts
     * -100, which the observer turns into finishLoading and toggleNoMoreData(true). A refresh
     * always sends a request.
     */
    override fun loadData(refresh: Boolean) {
        super.loadData(refresh)
        viewModel?.apply {
            if (refresh or (pageCursor != "0")) {
                getMyJoinList(refresh)
            } else {
                responseCode.value = -100
            }
        }
    }

    override fun bindRecyclerView(recyclerView: RecyclerView) {
        adapter = MyParticipateTaskAdapter(arrayListOf()).also {
            recyclerView.adapter = it
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // Only these child views report through the item child click listener.
            it.addChildClickViewIds(R.id.tv_release, R.id.tv_callback, R.id.tv_dismiss)
            it.setOnItemClickListener(ListenerDispatcher(this@MyParticipateFragment))
            it.setOnItemChildClickListener(MultiCallback(this@MyParticipateFragment))
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
