/*
 * Provides a base plain dialog fragment that inflates a data-binding layout, binds a view model
 * and maps the view model's navigation and dismissal events to fragment calls. onCreate registers
 * the activity-result launcher, and onCreateView inflates the binding. onStart makes the dialog
 * non-cancelable with a half dim, then calls setDialogWindow. onViewCreated runs initBinding,
 * bindViewModel, initView, initData, initViewObservable, initListeners and loadData in that order.
 * Activity results go to the onActivityResult hook, coroutines started through launch run in
 * lifecycleScope with a shared exception handler, and the click callback and dismiss listener are
 * cleared when the view is destroyed.
 */
package com.common.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.click.DialogExceptionHandler
import app.click.LayoutProvider
import app.ui2.getFragmentViewModel
import app.ui2.getViewModelClass
import com.telbevex.common.extension.observe
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class BaseDialogFragment<V : ViewDataBinding, VM : BaseViewModel>
    :
    DialogFragment(),
    LayoutProvider {
    lateinit var binding: V
    /** Set by setOnEventListener; the dialogs' click handlers call it with the clicked view's id and a value (null from most). */
    @JvmField
    var clickCallback: ((Int, Any?) -> Boolean)? = null
    /**
     * Called on every dismiss after the base handling; cleared in onDestroyView, so it must be set
     * again if the view is recreated.
     */
    var dismissListener: DialogInterface.OnDismissListener? = null

    /**
     * Resolved afresh on each read; null when the resolved class is BaseViewModel itself.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: VM?
        get() {
            val modelClass = getViewModelClass<VM>()
            return if (modelClass != BaseViewModel::class.java) {
                getFragmentViewModel(modelClass)
            } else {
                null
            }
        }

    open fun initBinding() {
        binding.lifecycleOwner = this@BaseDialogFragment
    }

    open fun bindViewModel() {
        // A -1 from getVariableId skips setVariable; otherwise the variable is set even when
        // viewModel is null.
        getVariableId().takeIf { it != -1 }?.let { binding.setVariable(it, viewModel) }
        viewModel?.bindLifecycle(this)
        // Observers are registered here, before any of the init hooks in onViewCreated run.
        registerUIChangeLiveDataCallBack()
    }

    fun registerUIChangeLiveDataCallBack() {
        viewModel?.apply {
            this@BaseDialogFragment.observe(startActivityEvent) { event ->
                val intentClass = event["CLASS"] as Class<*>
                val extras = event["BUNDLE"] as Bundle
                this@BaseDialogFragment.startActivity(
                    Intent().setClass(this@BaseDialogFragment.requireContext(), intentClass).putExtras(extras)
                )
            }
            this@BaseDialogFragment.observe(startActivityForResultEvent) { event ->
                val intentClass = event["CLASS"] as Class<*>
                val extras = event["BUNDLE"] as Bundle
                // Routed through the launcher, so the result reaches this fragment's
                // onActivityResult hook rather than the view model.
                this@BaseDialogFragment.startActivityForResult(intentClass, extras)
            }
            this@BaseDialogFragment.observe(finishEvent) {
                activity?.finish()
            }
            this@BaseDialogFragment.observe(onBackPressedEvent) {
                activity?.onBackPressed()
            }
            // Only a false value dismisses; dismissAllowingStateLoss still works after state has
            // been saved.
            this@BaseDialogFragment.observe(dialogEvent) { visible ->
                if (!visible) {
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private val activityResultLauncher by lazy {
        // Touched in onCreate so registration happens while the fragment is being created;
        // registering after it is started throws IllegalStateException.
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { onActivityResult(it) }
    }

    /**
     * Empty hook called for every result started through this fragment's launcher, whatever the
     * result code.
     */
    open fun onActivityResult(activityResult: ActivityResult) {
    }

    fun startActivityForResult(intent: Intent) {
        activityResultLauncher.launch(intent)
    }

    private val exceptionHandler: CoroutineExceptionHandler by lazy {
        DialogExceptionHandler(CoroutineExceptionHandler, this)
    }

    /**
     * Example: launch(Dispatchers.IO) { ... } runs the block on IO inside lifecycleScope, so it is
     * cancelled when the fragment's lifecycle is destroyed.
     */
    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // The handler is added last, so it replaces any CoroutineExceptionHandler the caller put
        // in context.
        return lifecycleScope.launch(context + exceptionHandler, start, block)
    }

    fun startActivityForResult(intentClass: Class<*>, extras: Bundle) {
        startActivityForResult(Intent().setClass(requireContext(), intentClass).putExtras(extras))
    }

    @SuppressLint("QueryPermissionsNeeded")
    fun startActivityIfResolvable(intent: Intent) {
        // When no activity resolves the intent, nothing is started and no error is reported; when
        // one does, its result comes back through onActivityResult.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivityForResult(intent)
        }
    }

    fun setOnEventListener(listener: (Int, Any?) -> Boolean) {
        // Replaces any earlier callback.
        this.clickCallback = listener
    }

    open fun initView() {
    }

    open fun initData() {
    }

    open fun initListeners() {
    }

    /** Observes the view model's LiveData; runs after initData. */
    open fun initViewObservable() {
    }

    /** Asks for the dialog's data once its views and observers are set up. */
    open fun loadData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityResultLauncher
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to container because the fragment manager adds the root; binding stays
        // unset until this line.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Both listeners are dropped with the view; the binding is unbound but kept, so it must
        // not be used afterwards.
        clickCallback = null
        binding.unbind()
        dismissListener = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            // Outside taps and back presses no longer close the dialog; dismissal has to come from
            // code, such as a false dialogEvent.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.attributes?.dimAmount = 0.5f
            // The attributes were changed in place, so they are set back on the window for the 0.5
            // dim to apply.
            window?.attributes = window?.attributes
            // A transparent window background leaves only the layout's own background visible.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Runs after the defaults on every start, so a subclass can override them.
            setDialogWindow(this)
        }
    }

    open fun setDialogWindow(dialog: Dialog) {}

    /**
     * -1 means the layout has no view model variable.
     */
    open fun getVariableId() = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: observers exist before initView, and loadData runs last, once views,
        // observers and listeners are in place.
        initBinding()
        bindViewModel()
        initView()
        initData()
        initViewObservable()
        initListeners()
        loadData()
    }
}
