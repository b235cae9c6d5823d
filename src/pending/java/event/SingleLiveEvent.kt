package event

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.dispatch.CallbackDispatcher
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 一次性消费的liveData
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Each observer is wrapped in a CallbackDispatcher that also receives this event, which
        // exposes pending.
        super.observe(owner, CallbackDispatcher(this, observer))
    }

    @MainThread
    override fun setValue(t: T?) {
        // pending is raised before super.setValue, so it is already true while observers are
        // notified.
        pending.set(true)
        super.setValue(t)
    }
}
