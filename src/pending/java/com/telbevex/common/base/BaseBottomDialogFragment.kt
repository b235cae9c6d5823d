/*
 * Base for bottom-sheet dialog fragments that inflate a data-binding layout and run a fixed set-up
 * sequence. onCreate calls initParams and registers the activity-result launcher. onCreateView
 * inflates the binding. onViewCreated then calls bindBinding, initViewModel, initView, initData
 * and initListeners, in that order. When resultCode is not -1, the view model is bound, and its
 * events start activities, finish or back out of the host, or dismiss the dialog. onStart
 * configures the dialog window before handing the dialog to setupDialog.
 */
package com.telbevex.common.base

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
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import com.telbevex.common.extension.LifecycleExt
import util.ViewModelUtils

abstract class BaseBottomDialogFragment<V : ViewDataBinding, VM : BaseViewModel> : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: V
    /**
     * Created on first read of viewModel, not at construction, and the cast to VM is unchecked.
     */
    private val viewModelLazy = lazy {
        @Suppress("UNCHECKED_CAST")
        ViewModelUtils.createViewModel(
            this@BaseBottomDialogFragment
        ) as VM
    }

    val viewModel: VM
        get() = viewModelLazy.value

    private val resultLauncherLazy = lazy {
        // Results go to the view model when one is bound (resultCode not -1), otherwise to
        // onResultReceived, never to both.
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (resultCode != -1) {
                viewModel.onActivityResult(result)
            } else {
                onResultReceived(result)
            }
        }
    }

    private val resultLauncher: ActivityResultLauncher<Intent>
        get() = resultLauncherLazy.value

    /**
     * Filled in onStart only when the dialog is a BottomSheetDialog, so it is null before onStart
     * and for other dialog types.
     */
    var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    /**
     * Called after the base onDismiss, and cleared in onDestroyView.
     */
    var dismissListener: DialogInterface.OnDismissListener? = null

    private val exceptionHandlerLazy = lazy {
        FragmentExceptionHandler(CoroutineExceptionHandler, this)
    }

    abstract val layoutId: Int

    // Binding variable id for the view model, -1 when none is bound
    open val resultCode: Int
        get() = -1

    abstract fun setupDialog(dialog: Dialog)

    open fun initParams(savedInstanceState: Bundle?) {}
    open fun initView() {}
    open fun initData() {}
    open fun initListeners() {}

    open fun bindBinding() {
        binding.setLifecycleOwner(this@BaseBottomDialogFragment)
    }

    open fun initViewModel() {
        // A value of -1 skips all of this, so no view model is created here and no event observers
        // are registered.
        resultCode.takeIf { it != -1 }?.let {
            binding.setVariable(it, viewModel)
            viewModel.attachLifecycleOwner(this@BaseBottomDialogFragment)
            registerUIChangeObservers()
        }
    }

    fun registerUIChangeObservers() {
        LifecycleExt.observe(this, viewModel.startActivityEvent()) {
            // The event map must hold a Class under "CLASS" and a Bundle under "BUNDLE"; a missing
            // or differently typed entry makes the cast throw.
            val activityClass = it["CLASS"] as Class<*>
            val bundle = it["BUNDLE"] as Bundle
            startActivity(Intent().also { intent ->
                intent.setClass(
                    requireContext(),
                    activityClass
                )
                intent.putExtras(bundle)
            })
        }

        // Unlike the plain start event, this goes through resultLauncher, so the outcome returns
        // to the callback registered in resultLauncherLazy.
        LifecycleExt.observe(this, viewModel.startActivityForResultEvent()) {
            val activityClass = it["CLASS"] as Class<*>
            val bundle = it["BUNDLE"] as Bundle
            launchActivity(activityClass, bundle)
        }

        LifecycleExt.observe(this, viewModel.finishEvent()) {
            activity?.finish()
        }

        // 关闭上一层
        LifecycleExt.observe(this, viewModel.backPressedEvent()) {
            activity?.onBackPressed()
        }

        LifecycleExt.observe(this, viewModel.dialogVisibleEvent()) {
            // Only false dismisses, and the state-loss variant lets this run even after state has
            // been saved.
            if (!it) dismissAllowingStateLoss()
        }
    }

    fun launchActivity(activityClass: Class<*>, bundle: Bundle) {
        resultLauncher.launch(
            Intent().also {
                // requireContext throws if the fragment is no longer attached.
                it.setClass(requireContext(), activityClass)
                it.putExtras(bundle)
            }
        )
    }

    open fun onResultReceived(result: androidx.activity.result.ActivityResult) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParams(savedInstanceState)
        // Registers the result launcher while the fragment is being created
        @Suppress("UNUSED_EXPRESSION")
        resultLauncher
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lifecycle owner is set before the view model variable, so bound expressions can
        // observe it from the start.
        bindBinding()
        initViewModel()
        initView()
        initData()
        initListeners()
    }

    override fun onDestroyView() {
        binding.X()
        dismissListener = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Back presses and outside taps cannot close the dialog, so dismissal happens from
            // code, for example dialogVisibleEvent.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // Dims the content behind the sheet to half.
            window?.attributes.let { lp ->
                lp?.dimAmount = 0.5f
                window?.attributes = lp
            }
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            if (this is BottomSheetDialog) {
                behavior?.x0(true)
                behavior?.y0(3)
                bottomSheetBehavior = (this as? BottomSheetDialog)?.behavior
            }

            // Runs on every onStart, so it repeats each time the fragment starts again.
            setupDialog(this)
        }
    }

    /**
     * Receives coroutine exceptions forwarded by FragmentExceptionHandler; by default it ignores
     * them.
     */
    open fun onCoroutineException(context: CoroutineContext, exception: Throwable) {
    }
}
