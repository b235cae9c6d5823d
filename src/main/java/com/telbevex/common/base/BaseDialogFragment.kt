/*
 * Base class for data-bound dialog fragments. It inflates the layout from initContentView into
 * binding, then onViewCreated runs a fixed chain: lifecycle owner, optional ViewModel binding,
 * view, data and observers. If initViewModelId returns anything other than -1, the ViewModel
 * becomes a layout variable and its navigation and dismiss events are carried out here. Activity
 * results come back either through the legacy onActivityResult or through a launcher registered in
 * onCreate, as chosen by isOldActivityResult, and they reach the ViewModel when one is bound.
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
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.telbevex.common.extension.createAndroidViewModel
import com.telbevex.common.extension.observe

/**
 * DialogFragment基类
 */
abstract class BaseDialogFragment<V : ViewDataBinding, VM : BaseViewModel> : DialogFragment(),
    IBaseView {

    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: V
    /**
     * Created on first access, which happens in initViewModel when a variable id is given, or
     * whenever a subclass reads it.
     */
    val viewModel by lazy { createAndroidViewModel<VM>() }

    private var onDismissListener: DialogInterface.OnDismissListener? = null
    /**
     * Left uninitialized when isOldActivityResult returns true, so launchForResult would throw in
     * that mode.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParam(savedInstanceState)
        // registerForActivityResult must be called before the fragment starts, which is why the
        // launcher is set up here in onCreate.
        initActivityResultLauncher()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // These are reapplied on every onStart. initDialogAttributes runs last, so a subclass
            // can override them there.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            //设置背景半透明
            val layoutParams = dialog.window?.attributes
            // Dims the screen behind the dialog to half. The transparent window background lets
            // the layout's own background show.
            layoutParams?.dimAmount = 0.5f
            dialog.window?.attributes = layoutParams
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            initDialogAttributes(dialog)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the DialogFragment attaches the returned root to the
        // dialog itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the lifecycle owner is set before the ViewModel is bound, and observers
        // are registered after data is loaded.
        initViewDataBinding()
        initViewModel()
        initView()
        initData()
        initViewObservable()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismiss(dialog)
    }

    override fun onDestroyView() {
        binding.unbind()
        super.onDestroyView()
    }

    /**
     * 初始化DataBinding
     */
    open fun initViewDataBinding() {
        binding.lifecycleOwner = this@BaseDialogFragment
    }

    /**
     * 初始化ViewModel
     */
    open fun initViewModel() {
        val viewModelId: Int = initViewModelId()
        // -1 means no layout variable. In that case the ViewModel also gets no lifecycle owner,
        // and none of its UI events are observed.
        if (viewModelId != -1) {
            binding.setVariable(viewModelId, viewModel)
            //让ViewModel拥有View的生命周期感应
            viewModel.injectLifecycleOwner(this@BaseDialogFragment)
            //注册ViewModel与view层的UI事件
            registerUIChangeLiveDataCallBack()
        }
    }

    /**
     * 注册ViewModel与View的联系
     */
    protected fun registerUIChangeLiveDataCallBack() {
        viewModel.apply {
            //跳转页面
            startActivityEvent.observe(owner = this@BaseDialogFragment) {
                // Each event payload is a map whose "CLASS" entry must be a Class and whose
                // "BUNDLE" entry must be a Bundle, otherwise the cast throws.
                startActivity(Intent(requireContext(), it["CLASS"] as Class<*>).apply {
                    putExtras(it["BUNDLE"] as Bundle)
                })
            }
            //跳转页面带返回
            startActivityForResultEvent.observe(owner = this@BaseDialogFragment) {
                if (isOldActivityResult()) {
                    startActivityForResult(it["CLASS"] as Class<*>, it["BUNDLE"] as Bundle)
                } else {
                    launchForResult(Intent(requireContext(), it["CLASS"] as Class<*>).apply {
                        putExtras(it["BUNDLE"] as Bundle)
                    })
                }
            }
            //关闭页面
            finishEvent.observe(owner = this@BaseDialogFragment) {
                activity?.finish()
            }
            //关闭栈顶页面
            onBackPressedEvent.observe(owner = this@BaseDialogFragment) {
                activity?.onBackPressed()
            }
            //关闭当前DialogFragment
            dialogEvent.observe(owner = this@BaseDialogFragment){
                // Only false dismisses. True or null values are ignored.
                if(it==false) dismiss()
            }
        }
    }

    private fun initActivityResultLauncher() {
        if (isOldActivityResult()) return
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // The same launcher serves both cases: results go to the ViewModel when one is
                // bound, otherwise to the open onActivityResult(ActivityResult) hook.
                if (initViewModelId() != -1) {
                    viewModel.onActivityResult(it)
                } else {
                    onActivityResult(it)
                }
            }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to the ViewModel only in legacy mode with a bound ViewModel.
        // Otherwise only the superclass sees them.
        if (isOldActivityResult() && initViewModelId() != -1) {
            viewModel.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Empty by default. Subclasses without a bound ViewModel override this to handle launcher
     * results.
     */
    open fun onActivityResult(result: ActivityResult) {

    }

    open fun isOldActivityResult() = false

    fun launchForResult(intent: Intent) {
        activityResultLauncher.launch(intent)
    }

    /**
     * 布局id
     */
    abstract fun initContentView(): Int

    /**
     * ViewModel在布局中的变量id，-1表示不绑定
     */
    open fun initViewModelId(): Int = -1

    /**
     * 设置dialog显示时的窗口属性
     */
    abstract fun initDialogAttributes(dialog: Dialog)

    /**
     * 设置dismiss监听
     */
    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        // Only one listener is kept, and each call replaces the previous one. onDismiss invokes it
        // after the superclass handling.
        onDismissListener = listener
    }

    override fun initParam(savedInstanceState: Bundle?) {}

    override fun initView() {}

    override fun initData() {}

    override fun initViewObservable() {}

}
