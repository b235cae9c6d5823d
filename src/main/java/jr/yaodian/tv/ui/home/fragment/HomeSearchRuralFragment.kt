/*
 * Shows rural search results in a vertical list and loads them through the shared search view
 * model. A search call stores the query and starts a refresh load, and each later load sends that
 * same stored query. Results observed from the view model replace the adapter data.
 */
package jr.yaodian.tv.ui.home.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.telbevex.common.extension.observe
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.tv.data.model.home.RuralEntity
import jr.yaodian.tv.databinding.LayoutSmartRefreshBinding
import jr.yaodian.tv.ui.home.adapter.SearchRuralAdapter
import jr.yaodian.tv.ui.home.vm.HomeSearchViewModel

@AndroidEntryPoint
class HomeSearchRuralFragment : Hilt_HomeSearchRuralFragment<LayoutSmartRefreshBinding, HomeSearchViewModel, RuralEntity>() {
    /**
     * The query sent with every load, including later pages; it is cleared when a result leaves
     * the list empty.
     */
    private var content = ""

    override fun initRecyclerView() {
        setAdapter(SearchRuralAdapter(arrayListOf()))
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@HomeSearchRuralFragment.getAdapter()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observe(viewModel.dataCode) {
            if (it == -2) {
                setNoNetworkView()
            }
        }
        observe(viewModel.ruralData) {
            setData(it.toMutableList())
            // If the list ends up with no items, the stored query is cleared, so any later
            // getDataList call sends an empty query.
            if (getDefItemCount() == 0) {
                content = ""
            }
        }
    }


    fun searchContent(content: String) {
        this.content = content
        getDataList(true)
    }

    /**
     * The base class runs first, then the view model loads with the current query, and isRefresh
     * is passed through unchanged.
     */
    override fun getDataList(isRefresh: Boolean) {
        super.getDataList(isRefresh)
        viewModel.getRuralData(content, isRefresh)
    }
}
