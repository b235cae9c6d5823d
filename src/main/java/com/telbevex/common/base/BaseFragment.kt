/*
 * Provides a generic base fragment that inflates a data-binding layout, can bind a ViewModel to
 * it, and runs coroutines with a shared exception handler. onCreate reads parameters and registers
 * the result launcher. onCreateView inflates the binding. onViewCreated binds the ViewModel, then
 * calls initView, initData and initViewObservable in that order. When initViewModelId returns an
 * id other than -1, the ViewModel's LiveData events drive dialogs, navigation, activity results
 * and closing the screen. isOldActivityResult picks between the launcher and the request-code
 * result flow.
 */
package com.telbevex.common.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.telbevex.common.extension.createAndroidViewModel
import com.telbevex.common.extension.observe
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * fragment基类
 */
abstract class BaseFragment<V : ViewDataBinding, VM : BaseViewModel> : Fragment(), IBaseView {
    /**
     * Assigned in onCreateView, so reading it earlier, such as from initParam, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: V
    /**
     * Only initialised when isOldActivityResult is false; the legacy branch in
     * registerUIChangeLiveDataCallBack never reads it.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * 是否使用onActivityResult(int,int,Intent)方式进行界面回传，如果为true，则使用onActivityResult(int,int,Intent)返回，否则使用callback返回
     */
    open fun isOldActivityResult() = false

    /**
     * 初始化ViewModel的id
     */
    open fun initViewModelId() = -1

    /**
     * 初始化根布局
     *
     * @return
     */
    abstract fun initContentView(): Int

    /**
     * launch异常响应
     */
    open fun handleException(context: CoroutineContext, exception: Throwable) {

    }

    /**
     * Created on first launch and added to every coroutine started through launch, so uncaught
     * failures reach the overridable handleException, whose default body does nothing.
     */
    private val exceptionHandler:CoroutineExceptionHandler by lazy {
        object: AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                this@BaseFragment.handleException(context,exception)
            }
        }
    }

    val viewModel: VM by lazy {  createAndroidViewModel<VM>()  }


    /**
     * 显示等待弹窗
     */
    open fun showDialog() {}

    /**
     * 取消等待弹窗
     */
    open fun dismissDialog() {}

    /**
     * 未使用ViewModel时的ActivityResult回调
     */
    open fun onActivityResult(result: ActivityResult) {}


    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ):Job {
        // In a context sum the right-hand element wins, so a CoroutineExceptionHandler passed by
        // the caller is replaced by this one. The job belongs to lifecycleScope and is cancelled
        // when the fragment is destroyed.
        return lifecycleScope.launch(context = context + exceptionHandler, block =block,start=start)
    }

    /**
     * 注册activityResultLauncher
     */
    private fun initActivityResultLauncher() {
        // In legacy mode no launcher is registered, and results arrive through
        // onActivityResult(Int, Int, Intent?) instead.
        if (isOldActivityResult()) {
            return
        }
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (initViewModelId() != -1) { //如果用了ViewModel
                    // Results reach the ViewModel only when a binding id is configured, the same
                    // check initViewDataBinding uses before touching viewModel.
                    viewModel.onActivityResult(result)
                } else {
                    onActivityResult(result)
                }
            }
    }
    /**
     * 初始化参数
     */
    override fun initParam(savedInstanceState: Bundle?) {}
    /**
     * 初始化各种View 控件
     */
    override fun initView() {}
    /**
     * 初始化界面观察者的监听
     */
    override fun initViewObservable() {}
    /**
     * 初始化数据
     */
    override fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParam(savedInstanceState)
        // Runs in onCreate, before the fragment is started, as the Activity Result API requires;
        // initParam runs first, so state it sets is visible to isOldActivityResult.
        initActivityResultLauncher()
    }

    /**
     * 设置DataBinding
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first so the layout's ViewModel variable and lifecycle owner are set before
        // initView, initData and initViewObservable use the binding.
        initViewDataBinding()
        initView()
        initData()
        initViewObservable()
    }

    /**
     * 初始化ViewDataBinding
     */
    open fun initViewDataBinding() {
        val viewModelId = initViewModelId()
        // -1 means no ViewModel, and in that case the lazy viewModel is not created here.
        if (viewModelId != -1) {
            binding.setVariable(viewModelId, viewModel)
            viewModel.injectLifecycleOwner(this)
            registerUIChangeLiveDataCallBack()
        }
        // With a lifecycle owner set, LiveData read in layout expressions updates the views while
        // this fragment is active.
        binding.lifecycleOwner = this
    }

    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    protected fun registerUIChangeLiveDataCallBack() {
        viewModel.apply {
            //加载对话框显示
            this@BaseFragment.observe(dialogEvent) { show ->
                if(show){
                    showDialog()
                }else{
                    dismissDialog()
                }
            }
            //跳入新页面
            this@BaseFragment.observe(startActivityEvent) { params ->
                val clz = params["CLASS"] as Class<*>
                // Both casts throw if the event omits the key or stores another type, so events
                // must carry a Class under CLASS and a Bundle under BUNDLE.
                val bundle = params["BUNDLE"] as Bundle
                startActivity(Intent(requireContext(), clz).apply {
                    putExtras(bundle)
                })
            }
            //跳入新页面
            this@BaseFragment.observe(startActivityForResultEvent) { params ->
                val clz = params["CLASS"] as Class<*>
                val bundle = params["BUNDLE"] as Bundle
                //使用旧的onActivityResult进行处理
                if (this@BaseFragment.isOldActivityResult()) {
                    // Legacy path: results come back through the onActivityResult(Int, Int,
                    // Intent?) override at the end of this class.
                    startActivityForResult(clz, bundle)
                } else {
                    // Launcher path: the result reaches the callback registered in
                    // initActivityResultLauncher.
                    activityResultLauncher.launch(Intent(requireContext(), clz).apply {
                        putExtras(bundle)
                    })
                }

            }
            //关闭界面
            this@BaseFragment.observe(finishEvent) {
                // Does nothing once the fragment is detached and getActivity returns null.
                getActivity()?.finish()
            }
            //关闭上一层
            this@BaseFragment.observe(onBackPressedEvent) {
                getActivity()?.onBackPressed()
            }

        }

    }

    override fun onDestroyView() {
        // Releases the binding before the view is torn down; the next onCreateView creates a fresh
        // one.
        binding.unbind()
        super.onDestroyView()
    }

    /**
     * 使用旧的onActivityResult(int,int,Intent)方式时，将结果转发给ViewModel
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded only in legacy mode with a ViewModel; without a ViewModel the result stops
        // after the super call.
        if (isOldActivityResult() && initViewModelId() != -1) { //如果用了ViewModel
            viewModel.onActivityResult(requestCode, resultCode, data)
        }
    }
}
