/*
 * Provides a base bottom sheet dialog fragment that inflates a data-binding layout, sets up its
 * view model and turns the view model's navigation and dismissal events into fragment actions.
 * onCreate registers the activity-result launcher, and onCreateView inflates the binding from
 * getLayoutId. onStart makes the sheet non-cancelable and fully expanded, then hands the dialog to
 * initDialog. onViewCreated wires the binding and observers, then calls initView, initData and
 * initViewObservable in that order. The binding is shared by these steps and is usable from
 * onCreateView until onDestroyView.
 */
package com.common.base

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.click.BottomDialogExceptionHandler
import app.click.LayoutProvider
import app.ui2.getFragmentViewModel
import app.ui2.getViewModelClass
import com.telbevex.common.extension.observe
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 
 * DialogFragment基类
 *
 * @property binding V ViewDataBinding的实例
 * @property viewModel VM 获取ViewModel的实例
 */
abstract class BaseBottomDialogFragment<V : ViewDataBinding, VM : BaseViewModel> : BottomSheetDialogFragment(), LayoutProvider {
    /**
     * 数据绑定
     */
    lateinit var binding: V

    /**
     * Holds the sheet's behavior once onStart has seen a BottomSheetDialog; it stays null before
     * that and for any other dialog type.
     */
    var behavior: BottomSheetBehavior<FrameLayout>? = null

    /**
     * Resolved afresh on every read; when the resolved class is BaseViewModel itself, nothing is
     * fetched and null is returned, so every use below is null-safe.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: VM? get() {
        val viewModelClass = getViewModelClass<VM>()
        return if (viewModelClass != BaseViewModel::class.java)
            getFragmentViewModel(viewModelClass)
        else
            null
    }

    /**
     * 页面启动
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> by lazy {
        // Results go to whatever view model the getter resolves at the moment the result arrives.
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            viewModel?.onActivityResult(result)
        }
    }

    /**
    * 异常处理
    */
    private val exceptionHandler: CoroutineExceptionHandler by lazy {
        BottomDialogExceptionHandler(CoroutineExceptionHandler, this)
    }

    /**
     * 初始化View
     */
    open fun initView() {

    }

    /**
     * 初始化数据
     */
    open fun initData() {

    }

    /** Observes the view model's LiveData; runs after initData. */
    open fun initViewObservable() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lazy here registers the launcher while the fragment is being created; a
        // first registration after the fragment is started would throw IllegalStateException.
        activityResultLauncher
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root itself;
        // binding is unset until this line, so reading it earlier throws.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The binding is unbound but not cleared, so it must not be used after this point.
        binding.unbind()
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * Runs on every start, so these settings are reapplied each time the dialog comes back to the
     * foreground.
     */
    override fun onStart() {
        super.onStart()
        dialog?.run {
            // Back presses and outside taps no longer close the dialog; dismissal has to come from
            // code, such as a false dialogEvent.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.attributes?.dimAmount = 0.5f
            // The attributes object was changed in place, so it is set back on the window for the
            // 0.5 dim to take effect.
            window?.setAttributes(window?.attributes)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            if (this is BottomSheetDialog) {
                // With skipCollapsed, dragging down from expanded goes straight to hidden instead
                // of stopping at the collapsed peek height.
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                this@BaseBottomDialogFragment.behavior = behavior
            }
            // Called after the defaults above, so a subclass can override any of them.
            initDialog(this)
        }
    }

    abstract fun initDialog(dialog: Dialog)

    /**
     * -1 means the layout has no view model variable, and setVariable is skipped.
     */
    open fun getVariableId() = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setLifecycleOwner(this)
        // With a variable id but no view model, the variable is set to null.
        getVariableId().takeIf { it != -1 }?.let { binding.setVariable(it, viewModel) }
        viewModel?.bindLifecycle(this)
        viewModel?.run {
            // Each event is a map whose CLASS entry is the target activity class and whose BUNDLE
            // entry holds its extras; a missing or mistyped entry makes the cast throw.
            this@BaseBottomDialogFragment.observe(startActivityEvent) { event ->
                val clz = event["CLASS"] as Class<*>
                val bundle = event["BUNDLE"] as Bundle
                this@BaseBottomDialogFragment.startActivity(
                    Intent().setClass(this@BaseBottomDialogFragment.requireContext(), clz).putExtras(bundle)
                )
            }
            // Goes through the launcher so the result reaches the view model's onActivityResult.
            this@BaseBottomDialogFragment.observe(startActivityForResultEvent) { event ->
                val clz = event["CLASS"] as Class<*>
                val bundle = event["BUNDLE"] as Bundle
                this@BaseBottomDialogFragment.activityResultLauncher.launch(
                    Intent().setClass(this@BaseBottomDialogFragment.requireContext(), clz).putExtras(bundle)
                )
            }
            // Finishes the host activity, not only this dialog.
            this@BaseBottomDialogFragment.observe(finishEvent) { this@BaseBottomDialogFragment.activity?.finish() }
            this@BaseBottomDialogFragment.observe(onBackPressedEvent) { this@BaseBottomDialogFragment.activity?.onBackPressed() }
            // Only false acts; dismissAllowingStateLoss lets it run even after the activity's
            // state has been saved.
            this@BaseBottomDialogFragment.observe(dialogEvent) { if (!it) this@BaseBottomDialogFragment.dismissAllowingStateLoss() }
        }
        // These hooks run only after the observers above are registered.
        initView()
        initData()
        initViewObservable()
    }

}
