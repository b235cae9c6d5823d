/*
 * Starts a WeChat payment when the pay view is clicked. The click handler finds the Activity
 * behind the clicked view's context and passes it to pay. pay builds the WeChat call with the
 * application context and this ViewModel's lifecycle owner, and registers this ViewModel as its
 * PlatformCallback.
 */
package jr.yaodian.tv.ui.personal.vm

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import binding.ClickEvent
import binding.ClickListener
import com.telbevex.common.base.BaseViewModel
import com.pelvilia.platform.WeChat
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jr.yaodian.tv.R
import jr.yaodian.tv.data.repository.UserInfoRepository
import platform.Platform
import platform.PlatformCallback
import platform.PlatformResponse

@HiltViewModel
class PayViewModel @Inject constructor(
    context: Application,
    userInfoRepository: UserInfoRepository
) : BaseViewModel(context), PlatformCallback {

    /**
     * Dispatches by the clicked view's id. Only R.id.pay does anything, and only when an Activity
     * can be found; every other id is ignored.
     */
    val clickHandler = ClickEvent<View>(object : ClickListener<View> {
        override fun onClick(data: View) {
            when (data.id) {
                R.id.pay -> {
                    findActivity(data.context)?.let { pay(it) }
                }
                else -> {

                }
            }
        }
    })

    /**
     * Unwraps nested ContextWrappers through baseContext until one is an Activity. Returns null
     * when the chain ends at a context that is not a wrapper, and then no payment starts.
     */
    private fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    private fun pay(activity: Activity){
        // callback(this) comes before pay, so this ViewModel is registered for the result before
        // the request is made.
        WeChat().init(getApplication<Application>()).bindLifecycle(getLifecycleOwner()).callback(this)
            .pay(activity)
    }

    override fun onSuccess(platform: Platform, resp: PlatformResponse) {
    }

    override fun onCancel(platform: Platform) {
    }

    override fun onError(platform: Platform, throwable: Throwable) {
    }

}
