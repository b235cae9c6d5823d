/*
 * Wraps a PermissionX request for the given permissions into plain lambdas. explain and forward
 * are optional hooks for the reason prompt and the go-to-settings prompt. action receives the
 * final outcome.
 */
package jr.yaodian.tv.extension

import androidx.fragment.app.FragmentActivity

import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.callback.RequestCallback
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope

/**
 * 封装PermissionX
 */
fun FragmentActivity.requestPermissionX(
    permissions: MutableList<String>,
    explain: ((ExplainScope, MutableList<String>) -> Unit)? = null,
    forward: ((ForwardScope, MutableList<String>) -> Unit)? = null,
    action: (Boolean, MutableList<String>, MutableList<String>) -> Unit
) {
    // The request runs as soon as this function is called. It is built on the calling activity.
    PermissionX.init(this)
        .permissions(permissions)
        .onExplainRequestReason(object: ExplainReasonCallback {
            override fun onExplainReason(scope: ExplainScope,
                                         deniedList: MutableList<String>
            ) {
                // When explain is null this callback does nothing with the scope, so this code
                // shows no reason dialog.
                explain?.invoke(scope, deniedList)
            }
        })
        .onForwardToSettings(object: ForwardToSettingsCallback {
            override fun onForwardToSettings(
                scope: ForwardScope,
                deniedList: MutableList<String>
            ) {
                // Likewise, a null forward leaves the denied list without any settings prompt from
                // this code.
                forward?.invoke(scope, deniedList)
            }
        })
        .request(object: RequestCallback {
            override fun onResult(
                allGranted: Boolean,
                grantedList: MutableList<String>,
                deniedList: MutableList<String>
            ) {
                // action gets whether every permission was granted, then the granted list, then
                // the denied list.
                action.invoke(allGranted, grantedList, deniedList)
            }
        })
}
