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
    // A Hilt base (Hilt_X) may stand between the screen and the base that names the view model:
    // the first superclass whose second type argument is a view model class gives it.
    var type = javaClass.genericSuperclass
    while (true) {
        val vm = (type as? ParameterizedType)?.actualTypeArguments?.getOrNull(1)
        if (vm is Class<*> && ViewModel::class.java.isAssignableFrom(vm)) return vm as Class<T>
        type = ((type as? ParameterizedType)?.rawType ?: type as Class<*>).let { (it as Class<*>).genericSuperclass }
    }
}


inline fun <reified T : ViewModel> Fragment.getActivityViewModel() =
    ViewModelProvider(requireActivity(), defaultViewModelProviderFactory).get(T::class.java)
