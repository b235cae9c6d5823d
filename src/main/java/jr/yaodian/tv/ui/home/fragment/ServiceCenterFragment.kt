/*
 * Shows a list of service center entries. initData attaches the adapter and asks the view model
 * for the list of one position. The callCenterList observer replaces the adapter's data with each
 * emitted list. Item clicks go to MultiCallbackListener with this fragment.
 */
package jr.yaodian.tv.ui.home.fragment

import app.callback.MultiCallbackListener
import app.databinding2.RecyclerListBinding
import app.home.hilt.HiltServiceCenterFragment
import com.telbevex.common.extension.observe
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.repository.model.home.ServiceCenterEntity
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.home.adapter.ServiceCenterAdapter
import jr.yaodian.tv.ui.home.vm.ServiceCenterViewModel

@AndroidEntryPoint
class ServiceCenterFragment :
    HiltServiceCenterFragment<RecyclerListBinding, ServiceCenterViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_service_center

    val adapter = lazy {
        ServiceCenterAdapter().apply {
            setOnItemClickListener(MultiCallbackListener(this@ServiceCenterFragment))
        }
    }

    override fun initData() {
        binding.recyclerView.adapter = adapter.value
        // Reads the zero-based "center_position" argument and passes it plus one. A missing
        // argument or bundle gives 0, so position 1 is requested.
        val position = arguments?.getInt("center_position") ?: 0
        viewModel?.apply {
            launch {
                getCallCenterList(
                    position + 1
                )
            }
        }
    }

    override fun initViewObservable() {
        viewModel?.let { model ->
            observe(model.callCenterList) {
                adapter.value.setNewInstance((it as List<ServiceCenterEntity>).toMutableList())
            }
        }
    }
}
