package app.ui2

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LifecycleOwner.observeLiveData(liveData: LiveData<T>, observer: (T) -> Unit) {
    (this as? Fragment)?.run {
        // Null values are dropped, so the observer always receives a non-null value.
        liveData.observe(viewLifecycleOwner, Observer { it?.let(observer) })
    } ?: run {
        liveData.observe(this, Observer { it?.let(observer) })
    }
}
