/*
 * Shows the members of one rural. The detail entity arrives through arguments and is put into
 * RuralDetailViewModel.ruralInfo, and the adapter receives the same view model. Member pages come
 * back on videoData and go to setData, while a dataCode of -2 shows the no-network view.
 */
package jr.yaodian.tv.ui.rural.fragment

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.telbevex.common.extension.observe
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.tv.data.model.rural.RuralDetailEntity
import jr.yaodian.tv.databinding.LayoutSmartRefreshBinding
import jr.yaodian.tv.ui.rural.adapter.RuralMemberTAdapter
import jr.yaodian.tv.ui.rural.vm.RuralDetailViewModel

@AndroidEntryPoint
class RuralMembersFragment() : Hilt_RuralMembersFragment() {
    /**
     * Keeping the entity in arguments instead of a field lets it survive when the system recreates
     * the fragment through the no-argument constructor.
     */
    constructor(ruralDetailEntity: RuralDetailEntity) : this() {
        arguments = bundleOf("rural_detail" to ruralDetailEntity)
    }

    /**
     * Read from arguments on each access, and throws if the fragment was built without an entity.
     */
    private val ruralDetailEntity get() = requireArguments().getParcelable<RuralDetailEntity>("rural_detail")!!

    override fun initRecyclerView() {
        (viewModel as RuralDetailViewModel).ruralInfo.value = ruralDetailEntity
        adapter = RuralMemberTAdapter(mutableListOf(), viewModel as RuralDetailViewModel)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        super.initData()
        getDataList(true)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.run {
            this as RuralDetailViewModel

            // -2: no network
            this@RuralMembersFragment.observe(dataCode) {
                if (it == -2) {
                    setNoNetworkView()
                }
            }

            this@RuralMembersFragment.observe(videoData) {
                setData(it.toMutableList())
            }
        }
    }

    override fun getDataList(isRefresh: Boolean) {
        super.getDataList(isRefresh)
        (viewModel as RuralDetailViewModel).getRuralMembers(isRefresh)
    }
}
