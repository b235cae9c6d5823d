/*
 * Requests authorization info from the repository and, on success, starts an AliPay authorization
 * with it, tied to the view model's lifecycle owner and with the view model as result callback.
 */
package jr.yaodian.live.web

import android.app.Activity
import com.pelvilia.platform.AliPay
import jr.yaodian.repository.getAuthInfo
import jr.yaodian.repository.model.user.AuthInfoEntity

/**
 * 获取授权信息
 */
internal fun LiveWebViewModel.getAuthInfo(activity: Activity) {
    launch {
        val result = userInfoRepository.getAuthInfo()
        if (result.isSuccess()) {
            val result = result.data as AuthInfoEntity?
            val authInfo = result?.authInfo
            getAuth(activity, authInfo)
        }
    }
}

internal fun LiveWebViewModel.getAuth(activity: Activity, authInfo: String?) {
    launch {
        // Does nothing while owner is null; a null authInfo is passed on as an empty string.
        owner?.let {
            AliPay().apply {
                bindLifecycle(it)
                setCallback(this@getAuth)
            }.auth(activity, authInfo ?: "")
        }
    }
}
