/*
 * Dialog base that puts a subclass layout inside a shared common dialog layout. The outer binding
 * comes from R.layout.dialog_common. The layout named by initChildLayoutId is lazily inflated into
 * its flContainer, takes this fragment as lifecycle owner and gets a background from
 * initDialogBackground. It receives the view model when initViewModelId is not -1. The dialog
 * window is given a fixed width.
 */
package jr.yaodian.tv.base

import android.app.Dialog
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.telbevex.common.base.BaseDialogFragment
import com.telbevex.common.base.BaseViewModel
import jr.yaodian.tv.R
import jr.yaodian.tv.databinding.DialogCommonBinding

/**
 * 封装dataBinding
 *
 */
abstract class CommonDialog<V : ViewDataBinding, VM : BaseViewModel> :
    BaseDialogFragment<DialogCommonBinding, VM>() {

    abstract fun initChildLayoutId(): Int

    override fun initContentView(): Int = R.layout.dialog_common

    /**
     * 子界面生成的
     */
    protected val childBinding: V by lazy {
        DataBindingUtil.inflate<V>(
            layoutInflater,
            initChildLayoutId(),
            binding.flContainer,
            true
        )
    }

    override fun initDialogAttributes(dialog: Dialog) {
        dialog.window?.apply {
            val params: WindowManager.LayoutParams? = attributes
            params?.width = resources.getDimensionPixelOffset(R.dimen.dp_285)
            attributes = params
        }
    }

    /**
     * Reading childBinding here triggers its lazy inflation, which needs binding.flContainer to
     * exist.
     */
    override fun initViewDataBinding() {
        super.initViewDataBinding()
        childBinding.lifecycleOwner = this
        childBinding.root.setBackgroundResource(initDialogBackground())
    }

    open fun initDialogBackground(): Int {
        return R.drawable.shape_common_dialog_bg
    }

    override fun onDestroyView() {
        super.onDestroyView()
        childBinding.unbind()
    }

    override fun initViewModel() {
        // With -1, no variable is bound, and the view model is neither observed nor wired to UI
        // callbacks.
        initViewModelId().takeIf { it != -1 }?.let {
            childBinding.setVariable(it, viewModel)
            lifecycle.addObserver(viewModel)
            registerUIChangeLiveDataCallBack()
        }
    }
}
