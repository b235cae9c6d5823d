/*
 * Base class for data-binding fragments. It inflates the layout from getLayoutId into binding and
 * puts the view model into that binding. It then turns the view model's event signals into
 * loading, navigation, finish and back actions. onViewCreated sets the order: binding and event
 * observers first, then initView, then bindLifecycle (which triggers the model's first load), then
 * the fragment's initData, initViewObservable and onViewReady. Coroutines from launch run in
 * lifecycleScope with the fragment's exception handler, and activity results come back through one
 * launcher that is registered in onCreate and forwarded to the view model.
 */
package com.common.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.activity.result.contract.ActivityResultContracts
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.ui2.getFragmentViewModel
import app.ui2.getViewModelClass
import com.telbevex.common.extension.observe
import app.click.FragmentExceptionHandler
import app.click.LayoutProvider
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart

abstract class BaseFragment<V : ViewDataBinding, VM : BaseViewModel> : Fragment(),
    LayoutProvider {

    lateinit var binding: V

    /**
     * 获取传入的泛型 VM 的实例
     */
    /** The view model, or null when VM is BaseViewModel itself. */
    val viewModel: VM? get() {
        // The getter runs on every read, so each access calls getViewModelClass and
        // getFragmentViewModel again.
        val viewModelClass = this.getViewModelClass<VM>()
        return if (viewModelClass != BaseViewModel::class.java) {
            this.getFragmentViewModel(viewModelClass)
        } else {
            null
        }
    }

    open fun getVariableId() = -1

    open fun initView() {}

    open fun initData() {}

    open fun onViewReady() {}

    /** Observes the view model's LiveData; runs after initData. */
    open fun initViewObservable() {}

    open fun showLoading() {}

    open fun hideLoading() {}

    open fun handleException(context: CoroutineContext, exception: Throwable) {
        LayoutProvider.ExceptionLogger.logException(context, exception)
    }

    open fun setupBinding() {
        // The variable is set only when a subclass returns an id other than -1, and it is set to
        // null when there is no view model.
        getVariableId().takeIf { it != -1 }?.let { binding.setVariable(it, viewModel) }

        //私有的ViewModel与View的契约事件回调逻辑
        registerUIChangeLiveDataCallBack()

        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this
    }

    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // The handler is on the right of +, so it takes precedence over any element with the same
        // key passed in context.
        val coroutineContext: CoroutineContext = context + exceptionHandler
        // lifecycleScope belongs to the fragment, not its view, so these jobs are cancelled at
        // onDestroy and can outlive the view.
        return lifecycleScope.launch(coroutineContext, start, block)
    }

    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    fun registerUIChangeLiveDataCallBack() {
        val vm = viewModel ?: return

        // 加载对话框显示
        observe(vm.dialogEvent) { isShow ->
            if (isShow) showLoading() else hideLoading()
        }

        // 跳入新页面
        observe(vm.startActivityEvent) {
            // BaseViewModel.startActivity always puts both keys; a map missing either key would
            // fail these casts.
            val cls = it["CLASS"] as Class<*>
            val bundle = it["BUNDLE"] as Bundle
            startActivity(Intent().apply {
                setClass(requireContext(), cls)
                putExtras(bundle)
            })
        }

        // 跳入新页面并获取回传值
        observe(vm.startActivityForResultEvent) {
            launchClassForResult(
                it["CLASS"] as Class<*>,
                it["BUNDLE"] as Bundle
            )
        }

        // 关闭页面
        observe(vm.finishEvent) { activity?.finish() }

        // 返回键
        observe(vm.onBackPressedEvent) {
            activity?.onBackPressed()
        }
    }

    /**
     * 获取startActivityForResult回传值使用的launcher
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> by lazy {
        // Results go to the view model; when there is no view model they are dropped.
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel?.onActivityResult(result)
        }
    }

    /**
     * 直接传入Intent的页面跳转
     */
    fun launchIntentForResult(intent: Intent) {
        activityResultLauncher.launch(intent)
    }

    /**
     * 通过Class打开界面
     */
    fun launchClassForResult(cls: Class<*>, bundle: Bundle) {
        activityResultLauncher.launch(Intent().apply {
            setClass(requireContext(), cls)
            putExtras(bundle)
        })
    }

    private val exceptionHandler: CoroutineExceptionHandler by lazy {
        FragmentExceptionHandler(CoroutineExceptionHandler.Key, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lazy launcher here registers it during onCreate. Fragment rejects
        // registerForActivityResult once it is past creation, so a first use later would fail.
        activityResultLauncher
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // binding keeps the unbound instance until the next onCreateView replaces it.
        binding.unbind()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupBinding registers the event observers before bindLifecycle, so they exist before
        // the model's first load can post events.
        setupBinding()

        initView()
        // the view model loads its first data once initView has handed it its views (BaseWebFragment's WebView)
        viewModel?.bindLifecycle(this)
        //页面数据初始化方法
        initData()
        initViewObservable()
        onViewReady()
    }
}
