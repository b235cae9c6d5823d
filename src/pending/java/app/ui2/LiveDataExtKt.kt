package app.ui2

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.dispatch.CallbackRouter

fun <T> LifecycleOwner.observeLiveData(liveData: LiveData<T>, observer: (T) -> Unit) {
    (this as? Fragment)?.run {
        liveData.observe(viewLifecycleOwner, CallbackRouter(observer))
    } ?: run {
        liveData.observe(this, CallbackRouter(observer))
    }
}
