/*
 * Inflates a fixed container layout as the dialog's binding and places a subclass layout, chosen
 * by childLayoutId, inside its flContainer. The view model is bound to that child layout. The
 * window is sized to the screen width minus side margins, with a light dim and the navigation bar
 * hidden.
 */
package jr.yaodian.tv.base

import android.app.Dialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.telbevex.common.base.BaseDialogFragment
import com.telbevex.common.base.BaseViewModel
import databinding.DialogContainerBinding
import jr.yaodian.tv.R
import util.ScreenUtils

abstract class NewCommonDialog<V : ViewDataBinding, VM : BaseViewModel> : BaseDialogFragment<DialogContainerBinding, VM>() {
    override fun getLayoutId(): Int = R.layout.dialog_container

    override fun setupWindow(dialog: Dialog) {
        dialog.window?.attributes?.let { lp ->
            lp.width = ScreenUtils.getScreenWidth(dialog.context) - 2 * resources.getDimensionPixelOffset(R.dimen.space_icon_title)
            lp.dimAmount = 0.2F
            dialog.window?.attributes = lp
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
    }

    /**
     * Applied to the child root in initBinding; subclasses override it to change the sheet
     * background.
     */
    open fun getChildBackgroundRes() = R.drawable.shape_dialog_background

    override fun initBinding() {
        super.initBinding()
        // super.initBinding runs first because childBinding's first read inflates into
        // binding.flContainer.
        childBinding.setLifecycleOwner(this@NewCommonDialog)
        childBinding.root.setBackgroundResource(getChildBackgroundRes())
    }

    override fun initViewModel() {
        // At -1 nothing is bound and no UI event observers are registered.
        resultCode.takeIf { it != -1 }?.let {
            // The view model is bound to the child layout, not the container.
            childBinding.setVariable(it, viewModel)
            lifecycle.a(viewModel)
            registerUIChangeObservers()
        }
    }

    abstract val childLayoutId: Int

    val childBinding: V by lazy {
        // Attached to the container on inflation. It must not be read before binding exists.
        DataBindingUtil.inflate(layoutInflater, childLayoutId, binding.flContainer, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        childBinding.X()
    }
}
