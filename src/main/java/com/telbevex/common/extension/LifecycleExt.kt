/*
 * Observes LiveData for the owner's lifecycle and hands only non-null values to the lambda, so
 * null emissions are dropped silently.
 */
package com.telbevex.common.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * LifecycleOwner 扩展 对LiveData的observe封装处理
 */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, observer: (t: T) -> Unit) {
    liveData.observe(this, Observer {
        it?.run(observer)
    })
}
