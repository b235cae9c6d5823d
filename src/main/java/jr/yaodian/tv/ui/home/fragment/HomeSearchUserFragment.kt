/*
 * Shows user search results in a refreshable list. searchContent stores the query and forces a
 * refresh load. Each load passes the stored query and refresh flag to
 * HomeSearchViewModel.getUserData. Observers then feed userData into setData and switch to the
 * no-network view when dataCode reports -2.
 */
package jr.yaodian.tv.ui.home.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.telbevex.common.extension.observe
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.tv.data.model.login.UserInfoEntity
import jr.yaodian.tv.databinding.LayoutSmartRefreshBinding
import jr.yaodian.tv.ui.home.adapter.SearchUserAdapter
import jr.yaodian.tv.ui.home.vm.HomeSearchViewModel

/**
 * 搜索 - 用户
 */
@AndroidEntryPoint
class HomeSearchUserFragment : Hilt_HomeSearchUserFragment<UserInfoEntity>() {

    /**
     * Query reused by every later getDataList call, including non-refresh loads.
     */
    private var content = ""

    override fun initRecyclerView() {
        adapter = SearchUserAdapter(viewModel as HomeSearchViewModel, mutableListOf())
        (binding as LayoutSmartRefreshBinding).recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@HomeSearchUserFragment.adapter
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observe((viewModel as HomeSearchViewModel).dataCode) {
            // -2: no network
            if (it == -2) {
                setNoNetworkView()
            }
        }
        observe((viewModel as HomeSearchViewModel).userData) {
            setData(it.toMutableList())
            // When the list is still empty after new data, the query is cleared, so later loads
            // send an empty string and getUserData skips them.
            if (defItemCount == 0) content = ""
        }
    }

    fun searchContent(content: String) {
        this.content = content
        getDataList(true)
    }

    /**
     * Called with isRefresh true from searchContent; the view model sends offset "0" on refresh
     * and the stored offset otherwise.
     */
    override fun getDataList(isRefresh: Boolean) {
        super.getDataList(isRefresh)
        (viewModel as HomeSearchViewModel).getUserData(content, isRefresh)
    }
}
