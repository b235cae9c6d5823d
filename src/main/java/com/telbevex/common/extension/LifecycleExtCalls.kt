package com.telbevex.common.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * The observe extension in the called form LifecycleExt.observe(owner, liveData) { }.
 */
object LifecycleExt {
    @JvmStatic
    fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, observer: (t: T) -> Unit) =
        owner.observe(liveData, observer)
}
