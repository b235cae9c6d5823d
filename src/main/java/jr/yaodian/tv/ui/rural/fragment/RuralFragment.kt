/*
 * Lists all rurals in a vertical RecyclerView. initData turns on pure scroll mode and requests the
 * first load, and the view model's data then feeds setData. A dataCode of -2 swaps in the
 * no-network view. viewModel is cast to RuralViewModel throughout, so it has to be one.
 */
package jr.yaodian.tv.ui.rural.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.telbevex.common.extension.getStatusBarHeight
import com.telbevex.common.extension.observe
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.tv.databinding.LayoutSmartRefreshBinding
import jr.yaodian.tv.ui.home.activity.MainActivity
import jr.yaodian.tv.ui.rural.adapter.RuralAllListAdapter
import jr.yaodian.tv.ui.rural.vm.RuralViewModel

@AndroidEntryPoint
class RuralFragment : Hilt_RuralFragment() {
    override fun initRecyclerView() {
        // The top padding equals the status bar height only when MainActivity is the host, so the
        // list clears the status bar there, and other hosts keep zero padding.
        if (activity is MainActivity) {
            val statusBarHeight = requireContext().getStatusBarHeight()
            binding.run {
                root.setPadding(0, statusBarHeight, 0, 0)
            }
        }

        adapter = RuralAllListAdapter(mutableListOf())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        super.initData()
        // Pure scroll mode is set before the first load is requested.
        binding.smartRefreshLayout.setEnablePureScrollMode(true)
        getDataList(true)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.run {
            this as RuralViewModel

            // -2: no network
            this@RuralFragment.observe(dataCode) {
                if (it == -2) {
                    setNoNetworkView()
                }
            }

            this@RuralFragment.observe(data) {

                it.toMutableList().let { list ->
                    setData(list)
                }
            }
        }
    }

    /**
     * Every call, refresh or not, reloads through initData, and isRefresh reaches only the base
     * class.
     */
    override fun getDataList(isRefresh: Boolean) {
        super.getDataList(isRefresh)
        (viewModel as RuralViewModel).initData()
    }

    override fun enableRefresh(): Boolean =
        true

    override fun enableLoadMore(): Boolean =
        true
}
