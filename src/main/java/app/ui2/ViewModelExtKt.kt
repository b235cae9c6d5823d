/*
 * Fetches ViewModels through each owner's default factory, so repeated calls on the same owner
 * return the same instance.
 */
package app.ui2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

fun <T : ViewModel> Fragment.getFragmentViewModel(
    vmClass: Class<T>
):T = ViewModelProvider(this, defaultViewModelProviderFactory).get(vmClass)

fun <T : ViewModel> FragmentActivity.getActivityViewModel(
    vmClass: Class<T>
):T = ViewModelProvider(this, defaultViewModelProviderFactory).get(vmClass)


//取父类的第二个泛型参数作为ViewModel的类型
fun <T> Any.getViewModelClass(): Class<T> {
    // The direct superclass must be parameterized with a concrete class as its second type
    // argument; otherwise a cast throws ClassCastException.
    return ((this.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<T>)
}
