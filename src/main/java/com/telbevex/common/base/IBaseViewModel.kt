/*
 * Declares lifecycle callbacks that androidx calls through their annotations once an
 * implementation is added as an observer, together with setup and bus hooks that each
 * implementation supplies.
 */
package com.telbevex.common.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

/** What a view model does with the lifecycle of the page it is bound to. */
interface IBaseViewModel : LifecycleObserver {
    /**
     * ON_ANY fires for every lifecycle event as well as that event's own method, and receives both
     * the owner and which event fired.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onAny(owner: LifecycleOwner, event: Lifecycle.Event)

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate()

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause()

    fun initData()

    fun registerBus()

    fun removeBus()

    fun injectLifecycleOwner(owner: LifecycleOwner)
}
