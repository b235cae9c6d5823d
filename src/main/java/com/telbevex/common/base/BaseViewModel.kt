/*
 * Base AndroidViewModel that has its screen do UI work by posting one-shot events, such as dialog,
 * data status, navigation, finish and back, and runs coroutines on viewModelScope through one
 * shared exception handler. The host calls injectLifecycleOwner first. That stores the owner and
 * adds this object as an observer of the owner's lifecycle. onCreate registers on the default
 * EventBus and onDestroy unregisters, but only when isRegisterBus returns true. Subclasses
 * override handleException, onEventMainThread and the empty hooks.
 */
package com.telbevex.common.base

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.telbevex.common.event.EventEntity
import event.SingleLiveEvent
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class BaseViewModel(context: Application) : AndroidViewModel(context), LifecycleObserver, IBaseViewModel {
    companion object {
        /**
         * Map keys under which startActivity and startActivityForResult put the target class and
         * its bundle.
         */
        const val CLASS = "CLASS"
        const val BUNDLE = "BUNDLE"
    }
    /**
     * Set only by injectLifecycleOwner; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var owner: LifecycleOwner
        protected set
    /**
     * true asks the screen to show the dialog, false to dismiss it.
     */
    val dialogEvent by lazy { SingleLiveEvent<Boolean>() }
    val startActivityEvent by lazy { SingleLiveEvent<Map<String, Any>>() }
    val startActivityForResultEvent by lazy { SingleLiveEvent<Map<String, Any>>() }
    val finishEvent by lazy { SingleLiveEvent<Boolean>() }
    val onBackPressedEvent by lazy { SingleLiveEvent<Boolean>() }
    val dataStatusEvent by lazy { SingleLiveEvent<Boolean>() }
    /**
     * Built once and added to every coroutine started through launch, so uncaught failures reach
     * the overridable handleException.
     */
    private val exceptionHandler by lazy {
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
                CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                this@BaseViewModel.handleException(context, exception)
            }
        }
    }

    /**
     * The handler is on the right of plus, so it replaces any CoroutineExceptionHandler passed in
     * context.
     */
    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit,
    ) = viewModelScope.launch(context + exceptionHandler, start, block)

    /**
     * Does nothing by default, so a failed launch has no visible effect unless a subclass
     * overrides this.
     */
    open fun handleException(context: CoroutineContext, exception: Throwable) {}

    fun showDialog() {
        // postValue allows calls from background threads; the value reaches observers on the main
        // thread.
        dialogEvent.postValue(true)
    }

    fun dismissDialog() {
        dialogEvent.postValue(false)
    }
    fun showDataStatus() {
        dataStatusEvent.postValue(true)
    }

    fun hideDataStatus() {
        dataStatusEvent.postValue(false)
    }

    /**
     * Each call without a bundle gets its own new empty Bundle.
     */
    fun startActivity(clz: Class<*>, bundle: Bundle = Bundle()) {
        startActivityEvent.postValue(HashMap<String, Any>().also {
            it[CLASS] = clz
            it[BUNDLE] = bundle
        })
    }

    fun startActivityForResult(clz: Class<*>, bundle: Bundle = Bundle()) {
        startActivityForResultEvent.postValue(HashMap<String, Any>().also {
            it[CLASS] = clz
            it[BUNDLE] = bundle
        })
    }

    fun finish() {
        finishEvent.postValue(true)
    }

    fun onBackPressed() {
        onBackPressedEvent.postValue(true)
    }

    override fun onCreate() {
        registerBus()
    }

    override fun onDestroy() {
        removeBus()
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    open fun onActivityResult(result: ActivityResult) {
    }

    override fun initData() {
    }

    open fun isRegisterBus(): Boolean = false

    override fun registerBus() {
        // Opt-in check comes first, so subclasses that keep the default false never touch
        // EventBus.
        if (!isRegisterBus()) return
        // The isRegistered guard stops a second onCreate from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun removeBus() {
        if (!isRegisterBus()) return
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    /**
     * While registered, receives every posted EventEntity on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(entity: EventEntity<*>) {
    }

    override fun injectLifecycleOwner(owner: LifecycleOwner) {
        this.owner = owner
        // Adds this object as an observer of the owner's lifecycle.
        owner.lifecycle.addObserver(this)
    }

    override fun onAny(owner: LifecycleOwner, event: Lifecycle.Event) {
    }

}
