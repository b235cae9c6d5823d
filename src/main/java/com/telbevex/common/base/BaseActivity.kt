/*
 * Base activity that pairs a data-binding layout with a view model and turns view-model events
 * into activity actions. onCreate runs a fixed sequence: subclass parameters, binding setup (which
 * also registers the result launcher), view-model wiring, the subclass hooks, and finally
 * registration with AppManager. Activity results arrive either through the Activity Result API or
 * the deprecated onActivityResult, chosen by isOldActivityResult. Coroutines started through
 * launch are tied to the lifecycle and report uncaught failures to handleException.
 */
package com.telbevex.common.base

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.telbevex.common.extension.AppManager
import com.telbevex.common.extension.createAndroidViewModel
import com.telbevex.common.extension.observe
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 *
 *  Activity基类
 *
 */
abstract class BaseActivity<V : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity(),
    IBaseView {

    /**
     * Created lazily on first access; initViewModel only touches it when a binding variable id is
     * supplied.
     */
    val viewModel: VM by lazy { createAndroidViewModel() }

    /**
     * The first access inflates the layout from initContentView and installs it as the content
     * view.
     */
    val binding: V by lazy { DataBindingUtil.setContentView(this, initContentView()) }

    /**
     * Only assigned when isOldActivityResult is false; reading it otherwise throws because it is
     * lateinit.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Adapter that forwards uncaught coroutine failures to the overridable handleException.
     */
    private val exceptionHandler: CoroutineExceptionHandler by lazy {
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                this@BaseActivity.handleException(context, exception)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //页面初始化
        initParam(savedInstanceState)
        // Must run before initViewModel, which writes the view model into the binding.
        initViewDataBinding()
        initViewModel()
        initView()
        initData()
        initViewObservable()
        // The activity is added to AppManager only after every init step has run.
        AppManager.addActivity(this)
    }

    /**
     * The binding is unbound and the activity removed from AppManager before super.onDestroy runs.
     */
    override fun onDestroy() {
        //解绑 DataBinding
        binding.unbind()
        //界面管理移除
        AppManager.removeActivity(this)
        super.onDestroy()
    }

    /**
     * 初始化databinding
     */
    private fun initViewDataBinding() {
        //注册requestActivity
        initActivityResultLauncher()
        //让Binding拥有View的生命周期感应
        binding.lifecycleOwner = this
    }

    /**
     * 初始化viewmodel
     */
    open fun initViewModel() {
        //ViewModelId
        val viewModelId = initViewModelId()
        when {
            // The default -1 means no binding variable, so the view model is not bound and its UI
            // events are not observed.
            viewModelId != -1 -> {
                //页面事件监听的方法，一般用于ViewModel层转到View的一些特定事件
                //将Binding设置ViewModel
                binding.setVariable(viewModelId, viewModel)
                //让ViewModel拥有View生命周期的感应
                viewModel.injectLifecycleOwner(this)
                registerUIChangeLiveDataCallBack()
            }
        }
    }

    /**
     * 注册ViewModel与View的耦合事件回调
     */
    protected fun registerUIChangeLiveDataCallBack() {
        // Reading viewModel here creates it if it does not exist yet.
        val viewModel = viewModel

        //显示对话框
        observe(viewModel.dialogEvent) {
            if (it) {
                showDialog()
            } else {
                dismissDialog()
            }
        }

        //开启Activity
        observe(viewModel.startActivityEvent) { objectMap: Map<String, Any> ->
            val clz = objectMap["CLASS"] as Class<*>
            val bundle = objectMap["BUNDLE"] as Bundle
            val pIntent = Intent()
            pIntent.setClass(this, clz)
            pIntent.putExtras(bundle)
            startActivity(pIntent)
        }

        //ForResult
        observe(viewModel.startActivityForResultEvent) { objectMap: Map<String, Any> ->
            val clz = objectMap["CLASS"] as Class<*>
            val bundle = objectMap["BUNDLE"] as Bundle
            // The old path hands the request back to the view model; otherwise it goes through the
            // launcher registered in onCreate.
            if (isOldActivityResult()) {
                viewModel.startActivityForResult(clz, bundle)
            } else {
                activityResultLauncher.launch(Intent().apply {
                    setClass(this@BaseActivity, clz)
                    putExtras(bundle)
                })
            }
        }

        //结束Activity
        observe(viewModel.finishEvent) {
            finish()
        }

        //关闭界面
        observe(viewModel.onBackPressedEvent) {
            onBackPressed()
        }
    }

    open fun onActivityResult(result: ActivityResult) {}

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is forwarded only on the old path and only when a view model is bound.
        if (isOldActivityResult() && initViewModelId() != -1) {
            //如果自己需要在ViewModel中处理回传事件
            viewModel.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * 是否使用旧的 onActivityResult 方法回传
     */
    open fun isOldActivityResult(): Boolean {
        return false
    }

    /**
     * 初始化 ActivityResultLauncher
     */
    private fun initActivityResultLauncher() {
        // Registration has to happen during onCreate, because the Activity Result API rejects
        // registration after the activity has started.
        if (isOldActivityResult()) {
            return
        }
        // 注册ActivityResult
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // With a bound view model the result goes to it; otherwise it goes to the
                // activity's own overridable onActivityResult.
                if (initViewModelId() != -1) {
                    viewModel.onActivityResult(it)
                } else {
                    onActivityResult(it)
                }
            }
    }

    /**
     * 在生命周期作用域内启动协程
     */
    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = lifecycleScope.launch(context + exceptionHandler, start, block = block)

    /**
     * 获取内容布局id
     */
    abstract fun initContentView(): Int

    /**
     * 初始化ViewModelId
     */
    open fun initViewModelId(): Int = -1

    override fun initParam(savedInstanceState: Bundle?) {}

    override fun initView() {}

    override fun initData() {}

    override fun initViewObservable() {}

    /**
     * Empty by default, so failures in coroutines started through launch are dropped unless a
     * subclass overrides this.
     */
    open fun handleException(context: CoroutineContext, exception: Throwable) {}

    /**
     * 显示对话框
     */
    open fun showDialog() {}

    /**
     * 隐藏对话框
     */
    open fun dismissDialog() {}

}
