package com.telbevex.common.extension

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import java.lang.reflect.ParameterizedType

/**
 * FragmentActivity获取ViewModel扩展函数
 */
fun <T : ViewModel> FragmentActivity.createAndroidViewModel(): T {
    return ViewModelProvider(this, defaultViewModelProviderFactory).get(getViewModelClass<T>())
}

/**
 * Fragment获取ViewModel扩展函数
 */
fun <T : ViewModel> Fragment.createAndroidViewModel(): T {
    return ViewModelProvider(this, defaultViewModelProviderFactory).get(getViewModelClass<T>())
}

/**
 * 获取传递进来类的泛型类（父类的第二个泛型参数）
 */
private fun <T> Any.getViewModelClass(): Class<T> {
    // The receiver's direct superclass must be generic with the ViewModel class as its second type
    // argument, or a cast throws.
    val type = javaClass.genericSuperclass as ParameterizedType
    return type.actualTypeArguments[1] as Class<T>
}


inline fun <reified T : ViewModel> Fragment.getActivityViewModel() =
    ViewModelProvider(requireActivity(), defaultViewModelProviderFactory).get(T::class.java)
