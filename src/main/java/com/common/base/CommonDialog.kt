package com.common.base

import android.app.Dialog
import android.view.Gravity
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui2.DeviceUtils
import app.ui2.setBaseImmersionBar
import com.base.common.R
import databinding.DialogCommonBinding

/**
 * The outer layout is always dialog_common; the subclass layout is inflated into its flContainer.
 */
abstract class CommonDialog<V : ViewDataBinding, VM : BaseViewModel> :
    BaseDialogFragment<DialogCommonBinding, VM>() {

    /**
     * Needs binding to exist first; attachToRoot true adds the child view to flContainer.
     */
    val childBinding: V by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            getChildLayoutId(),
            binding.flContainer,
            true
        )
    }

    @LayoutRes
    abstract fun getChildLayoutId(): Int

    /** Hands the clicked view's id and the chosen value to callback, through clickCallback. */
    fun setOnItemClickListener(callback: (Int, Any?) -> Unit) {
        setOnEventListener { id, value ->
            callback(id, value)
            true
        }
    }

    /** The kind of list or action the dialog shows; subclasses name their own. */
    open fun getDialogMode(): Int = 0

    /**
     * The window height: WRAP_CONTENT (-2) by default, MATCH_PARENT (-1), or a positive share of
     * the screen height in percent.
     */
    open fun getDialogHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    open fun getDialogGravity(): Int = Gravity.CENTER

    /** Asks for the dialog's data; subclasses hand it to their view model. */
    open fun onDataReset() {}

    /** The dialog's data is asked for once its views and observers are set up. */
    override fun loadData() = onDataReset()

    /** The window height that getDialogHeight asks for, in pixels or as a layout constant. */
    fun dialogWindowHeight(dialog: Dialog): Int {
        val height = getDialogHeight()
        return if (height > 0) DeviceUtils.getScreenHeight(dialog.context) * height / 100 else height
    }

    override fun getLayoutId() = R.layout.dialog_common

    override fun setDialogWindow(dialog: Dialog) {
        dialog.window?.apply {
            val lp: WindowManager.LayoutParams? = attributes
            // Screen width minus dp_36 on each side; if dp_36 is 108 px, a 1080 px screen gives
            // 864 px.
            lp?.width = DeviceUtils.getScreenWidth(dialog.context) - 2 * resources.getDimensionPixelOffset(R.dimen.dp_36)
            lp?.height = dialogWindowHeight(dialog)
            lp?.dimAmount = getDimAmount()
            attributes = lp
            setGravity(getDialogGravity())
        }
    }

    open fun getDimAmount() = 0.3F

    @DrawableRes
    open fun getBackgroundResId() = R.drawable.shape_common_dialog_bg

    /** Both bindings get this dialog as their lifecycle owner, and the child its background, whatever a subclass's initData does. */
    override fun initBinding() {
        super.initBinding()
        childBinding.lifecycleOwner = this
        val backgroundResId = getBackgroundResId()
        // -1 keeps the child layout's own background.
        if (backgroundResId != -1) {
            childBinding.root.setBackgroundResource(backgroundResId)
        }
    }

    /**
     * Sets the variable on childBinding because it lives in the child layout; lifecycle owners are
     * set in initBinding.
     */
    override fun bindViewModel() {
        val variableId = getVariableId()
        if (variableId != -1) {
            childBinding.setVariable(variableId, viewModel)
        }
        viewModel?.bindLifecycle(this)
        registerUIChangeLiveDataCallBack()
    }

    override fun initView() {
        setBaseImmersionBar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        childBinding.unbind()
    }

}
