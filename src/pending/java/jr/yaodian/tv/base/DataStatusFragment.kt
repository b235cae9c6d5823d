/*
 * Fragment counterpart of the status-view base. A subclass layout is lazily inflated into the
 * outer layout's container, and a stubbed status view replaces it whenever dataStatusEvent emits
 * true. The status view is inflated on its first show, and its no-data text calls
 * viewModel.initData() to try again. The view model is bound into the child layout during
 * initViewDataBinding when initViewModelId is not -1.
 */
package jr.yaodian.tv.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.telbevex.common.base.BaseViewModel
import com.telbevex.common.extension.observe
import jr.yaodian.tv.R
import jr.yaodian.tv.databinding.FragmentDataStatusBinding
import jr.yaodian.tv.databinding.ViewDataStatusBinding

/**
 * 扩展数据加载状态，显示空布局
 */
abstract class DataStatusFragment<V : ViewDataBinding, VM : BaseViewModel> : LoadingDialogFragment<FragmentDataStatusBinding, VM>() {

    /**
     * 子界面布局id
     */
    abstract fun initContainerLayoutId(): Int

    override fun initContentView(): Int {
        return R.layout.fragment_data_status
    }

    /**
     * 子界面生成的
     */
    val containerBinding: V by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            initContainerLayoutId(),
            binding.container,
            true
        ) as V
    }

    var dataStatusBinding: ViewDataStatusBinding? = null

    override fun initViewDataBinding() {
        // First access to containerBinding inflates the child layout and makes this fragment its
        // lifecycle owner.
        containerBinding.lifecycleOwner = this
        super.initViewDataBinding()
        initViewModelId().takeIf { it != -1 }?.let {
            containerBinding.setVariable(it, viewModel)
            lifecycle.addObserver(viewModel)
            registerUIChangeLiveDataCallBack()
        }
    }

    override fun initViewObservable() {
        observe(viewModel.dataStatusEvent) {
            if (it) {
                showDateStatusView()
            } else {
                hideDateStatusView()
            }
        }

    }

    override fun onDestroy() {
        // dataStatusBinding is null if the status view was never shown.
        dataStatusBinding?.unbind()
        containerBinding.unbind()
        super.onDestroy()
    }

    private fun showDateStatusView() {
        // isInflated() is true after the first show, so repeat events only flip visibility.
        if (binding.stubStatusView.isInflated()) {
            dataStatusBinding?.root?.visibility = View.VISIBLE
        } else {
            binding.stubStatusView.setOnInflateListener { _, inflated ->
                dataStatusBinding = DataBindingUtil.bind<ViewDataStatusBinding>(inflated)?.apply {
                    lifecycleOwner = this@DataStatusFragment
                    textNoData.setOnClickListener {
                        viewModel.initData()
                    }

                }
            }
            binding.stubStatusView.viewStub?.inflate()
        }
        // Hidden in both branches, so the status view takes the place of the content.
        binding.container.visibility = View.GONE
    }

    private fun hideDateStatusView() {
        dataStatusBinding?.root?.visibility = View.GONE
        binding.container.visibility = View.VISIBLE
    }
}
