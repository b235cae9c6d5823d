/*
 * Base for data-binding activities that turns a view model's events into loading dialogs,
 * navigation, back presses and finishing. onCreate touches the single result launcher, inflates
 * the layout through the lazy binding, optionally sets the view model as a binding variable, binds
 * its lifecycle and observes its events. It then calls initView, initData, initViewObservable and
 * initEvent in that order and adds the activity to ActivityStack. Results of intents sent through
 * launchIntent go to the view model. onStart and onStop attach and detach the shared floating
 * view, and onDestroy unbinds and leaves the stack.
 */
package com.common.base

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.click.ActivityExceptionHandler
import app.click.LayoutProvider
import app.ui2.ActivityStack
import app.ui2.FloatingViewManager
import app.ui2.getActivityViewModel
import app.ui2.getViewModelClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class BaseActivity<V : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity(),
    LayoutProvider {

    companion object {
        fun launch(
            activity: BaseActivity<*, *>,
            context: CoroutineContext = EmptyCoroutineContext,
            start: CoroutineStart = CoroutineStart.DEFAULT,
            block: suspend CoroutineScope.() -> Unit
        ): Job {
            // The activity's exception handler is added to the caller's context, so uncaught
            // failures in the block reach it, and lifecycleScope cancels the job when the activity
            // is destroyed.
            return activity.lifecycleScope.launch(
                context + activity.exceptionHandler, start, block
            )
        }
    }

    /** Starts a coroutine on this activity's lifecycle scope, with its exception handler. */
    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job = launch(this, context, start, block)

    // DataBinding
    val binding: V by lazy { DataBindingUtil.setContentView<V>(this, getLayoutId()) }
    // CoroutineExceptionHandler
    private val exceptionHandler by lazy { ActivityExceptionHandler(CoroutineExceptionHandler, this) }
    // 全局唯一 ActivityResult 对象
    private val activityResultLauncher: ActivityResultLauncher<Intent> by lazy {
        // AndroidX requires registration before the activity reaches STARTED, which is why
        // onCreate reads this lazy value first instead of waiting for the first launchIntent call.
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Results of every intent sent through launchIntent go to the activity's view model.
            viewModel?.onActivityResult(it)
        }
    }

    // ==================== 基础方法 ====================

    open fun initView() {}

    open fun initData() {}

    open fun initEvent() {}

    /** Observes the view model's LiveData; runs after initData. */
    open fun initViewObservable() {}

    /** 绑定 ViewModel 的变量 id，-1 表示不绑定 */
    open fun getVariableId(): Int = -1

    /**
     * Subclasses that override this must call super so the logging still runs.
     */
    @CallSuper
    open fun handleCoroutineException(context: CoroutineContext, e: Throwable) {
        LayoutProvider.ExceptionLogger.logException(context, e)
    }

    // ==================== Activity 通信 ====================

    fun launchIntent(intent: Intent) {
        // Unlike startActivity, this route sends the returned result to
        // viewModel.onActivityResult.
        activityResultLauncher.launch(intent)
    }

    /**
     * Starts the class with the bundle's extras through the result launcher, so its result reaches
     * the view model.
     */
    fun startActivityWithExtras(c: Class<*>, bundle: Bundle) {
        val intent = Intent().apply {
            setClass(this@BaseActivity, c)
            putExtras(bundle)
        }
        launchIntent(intent)
    }

    // ==================== 加载弹窗 ====================

    open fun showLoading() {}

    open fun dismissDialog() {}

    // ==================== ViewModel 相关 ====================

    /** The view model, or null when VM is BaseViewModel itself. */
    val viewModel: VM? get() {
        // The getter runs on every access, so each read of viewModel looks the model up again
        // through getActivityViewModel.
        val modelClass: Class<VM> = getViewModelClass()
        return if (modelClass != BaseViewModel::class.java) {
            this.getActivityViewModel(modelClass)
        } else {
            null
        }
    }

    // 重写 getResources 设置默认语言
    override fun getResources(): Resources {
        // Each call resets the configuration to defaults with a Simplified Chinese locale and
        // applies it to the shared Resources, whatever the device locale is.
        return super.getResources().apply {
            val configuration = Configuration().apply {
                setToDefaults()
                setLocale(Locale.SIMPLIFIED_CHINESE)
            }
            updateConfiguration(configuration, displayMetrics)
        }
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 提前初始化全局回调对象
        activityResultLauncher
        // ViewModel 初始化流程
        binding.lifecycleOwner = this
        // -1 skips binding. Any other id receives viewModel, which may be null when VM is
        // BaseViewModel.
        val variableId = getVariableId()
        if (variableId != -1) {
            binding.setVariable(variableId, viewModel)
        }
        // 绑定生命周期
        viewModel?.bindLifecycle(this)
        // When viewModel is null, none of the event observers are registered, so only the init
        // methods below run.
        viewModel
            ?.let {
                // 观察 ViewModel 事件
                with(it) {
                    // true shows loading and false dismisses it. Both hooks are empty unless a
                    // subclass overrides them.
                    dialogEvent.observe(this@BaseActivity) { show ->
                        if (show)  {
                            showLoading()
                        }else{
                            dismissDialog()
                        }
                    }
                    startActivityEvent.observe(this@BaseActivity) { map ->
                        val clazz: Class<*> = map["CLASS"] as Class<*>
                        // The map must hold a Class under "CLASS" and a Bundle under "BUNDLE". A
                        // missing or wrongly typed entry throws at the cast.
                        val bundle: Bundle = map["BUNDLE"] as Bundle
                        // Plain startActivity, so any result from this screen is not routed to the
                        // view model, unlike the event below.
                        this@BaseActivity.startActivity(Intent().apply {
                            setClass(this@BaseActivity, clazz)
                            putExtras(bundle)
                        })
                    }
                    startActivityForResultEvent.observe(this@BaseActivity) { map ->
                        val clazz: Class<*> = map["CLASS"] as Class<*>
                        val bundle: Bundle = map["BUNDLE"] as Bundle
                        this@BaseActivity.startActivityWithExtras(clazz, bundle)
                    }
                    finishEvent.observe(this@BaseActivity) { this@BaseActivity.finish() }
                    onBackPressedEvent.observe(this@BaseActivity) { onBackPressed() }
                }
            }
        // 初始化 View、Data、Event
        this.initView()
        // initViewObservable runs after initData and before initEvent.
        this.initData()
        this.initViewObservable()
        this.initEvent()
        // 加入活动栈
        ActivityStack.activityStack.add(this)
    }

    @CallSuper
    override fun onDestroy() {
        // 解除DataBinding
        binding.unbind()
        // 移除活动栈
        ActivityStack.activityStack.remove(this)
        // binding.unbind runs before super.onDestroy, while the binding is still attached.
        super.onDestroy()
    }

    /**
     * Each started activity takes over the floating view from FloatingViewManager.
     */
    @CallSuper
    override fun onStart() {
        super.onStart()
        // 将悬浮窗添加到当前 Activity
        FloatingViewManager.attachFloatingView(this)
    }

    @CallSuper
    override fun onStop() {
        super.onStop()
        // 从当前 Activity 中删除悬浮窗口
        val viewGroup: FrameLayout = window.decorView.findViewById(android.R.id.content)
        // The view is removed only when its parent is this activity's content frame. A view
        // already attached elsewhere is left in place.
        FloatingViewManager.floatingViewRef?.get()?.let {
            if (it.parent == viewGroup) {
                viewGroup.removeView(it)
            }
        }
    }
}
