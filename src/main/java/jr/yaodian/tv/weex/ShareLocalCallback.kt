/*
 * Passes the received object, cast to ShareSettingCallbackEntity, to the JS callback and keeps the
 * callback alive. The index is ignored, and the result is always true.
 */
package jr.yaodian.tv.weex

import com.taobao.weex.bridge.JSCallback
import jr.yaodian.repository.model.user.ShareSettingCallbackEntity

private class ShareLocalCallback(private val callback: JSCallback) :
    (Int, Any?) -> Boolean {
    override fun invoke(index: Int, callbackEntity: Any?): Boolean {
        callback.invokeAndKeepAlive(callbackEntity as ShareSettingCallbackEntity)
        return true
    }
}
