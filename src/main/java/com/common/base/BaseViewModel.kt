/*
 * An AndroidViewModel that also observes the lifecycles of the views bound to it. Methods such as
 * showDialog, startActivity and finish post to its event fields, and BaseFragment observes those
 * fields and turns them into UI actions. Bound owners are kept in an ordered set: the first
 * onCreate runs initData once, and onCreate and onDestroy register and unregister EventBus when
 * isEventBusEnabled is true. launch runs blocks in viewModelScope with this model's exception
 * handler.
 */
package com.common.base

import android.app.Application
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.click.ViewModelExceptionHandler
import event.EventEntity
import event.SingleLiveEvent
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class BaseViewModel(context: Application) : AndroidViewModel(context), DefaultLifecycleObserver {

    /**
     * LinkedHashSet keeps first insertion order, so with owners A then B bound this returns B, and
     * returns A again once B is destroyed; re-adding A does not move it to the end.
     */
    val owner: LifecycleOwner? get() = liveOwners.lastOrNull()

    val dialogEvent by lazy { SingleLiveEvent<Boolean>() }
    /**
     * Both map events carry "CLASS" and "BUNDLE" keys, which BaseFragment casts to Class and
     * Bundle.
     */
    val startActivityEvent by lazy { SingleLiveEvent<Map<String, Any>>() }
    val startActivityForResultEvent by lazy { SingleLiveEvent<Map<String, Any>>() }
    val finishEvent by lazy { SingleLiveEvent<Boolean>() }
    val onBackPressedEvent by lazy { SingleLiveEvent<Boolean>() }
    val dataStatusEvent by lazy { SingleLiveEvent<Any>() }

    private val exceptionHandler: CoroutineExceptionHandler by lazy {
        ViewModelExceptionHandler(CoroutineExceptionHandler.Key, this)
    }

    open fun handleException(context: CoroutineContext, exception: Throwable) {}

    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        val coroutineContext: CoroutineContext = context + exceptionHandler
        // These jobs are cancelled when the model is cleared, not when a bound view goes away.
        return viewModelScope.launch(coroutineContext, start, block)
    }

    open fun onDataReset() {}

    /** Loads the model's first data once a view has bound it (onCreate of that view). */
    open fun initData() {}

    /**
     * 弹窗
     */
    fun showDialog() = dialogEvent.postValue(true)

    /**
     * postValue lets these be called from a background thread; the value reaches observers on the
     * main thread.
     */
    fun hideDialog() = dialogEvent.postValue(false)

    /**
     * 跳转页面
     */
    fun startActivity(clz: Class<*>, bundle: Bundle = Bundle()) {
        startActivityEvent.postValue(
            HashMap<String, Any>().apply {
                put("CLASS", clz)
                put("BUNDLE", bundle)
            }
        )
    }

    /**
     * 跳转页面并回传值
     */
    fun startActivityForResult(clz: Class<*>, bundle: Bundle) {
        startActivityForResultEvent.postValue(
            HashMap<String, Any>().apply {
                put("CLASS", clz)
                put("BUNDLE", bundle)
            }
        )
    }

    /**
     * 关闭当前页面
     */
    fun finish() = finishEvent.postValue(true)

    /**
     * 和view的生命周期结合
     */
    open fun bindLifecycle(owner: LifecycleOwner) {
        // LifecycleRegistry brings a new observer up to the owner's current state. When the owner
        // is already created, onCreate, and with it initData, runs inside this call.
        owner.lifecycle.addObserver(this)
    }

    /**
     * 处理跳转页面回传值
     */
    open fun onActivityResult(result: ActivityResult) {}

    override fun onCreate(owner: LifecycleOwner) {
        // Because liveOwners is a set, an owner bound twice is counted once.
        liveOwners.add(owner)
        if (isEventBusEnabled()) {
            EventBus.getDefault().apply {
                // EventBus throws when an already registered subscriber registers again, which a
                // second bound owner would otherwise cause.
                if (isRegistered(this@BaseViewModel).not()) {
                    register(this@BaseViewModel)
                }
            }
        }
        // A model shared by several views loads its first data once.
        if (!dataInitialized) {
            // The flag is set before initData and never cleared, so later owners, or a recreated
            // view, get no second first load.
            dataInitialized = true
            initData()
        }
    }

    private var dataInitialized = false

    /**
     * The set holds strong references to owners until their onDestroy removes them.
     */
    private val liveOwners = LinkedHashSet<LifecycleOwner>()

    /**
     * Only LiveFragmentViewModel subscribes by default (it overrides this); other subclasses
     * override this to opt in.
     */
    open fun isEventBusEnabled() = false

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Unregisters on the last bound owner's destroy; the check avoids unregistering an object
        // that was never registered.
        liveOwners.remove(owner)
        // isEventBusEnabled is read again here, so a subclass whose answer differs from its answer
        // at onCreate leaves the registration unchanged.
        if (liveOwners.isEmpty() && isEventBusEnabled()) {
            EventBus.getDefault().apply {
                if (isRegistered(this@BaseViewModel)) {
                    unregister(this@BaseViewModel)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(entity: EventEntity) {}

}
