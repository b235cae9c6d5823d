/*
 * Each call sends "1" to the JS callback and keeps the callback alive for later calls.
 */
package jr.yaodian.tv.weex

import com.taobao.weex.bridge.JSCallback

private class ShakeToEditCallback(private val callback: JSCallback) : () -> Unit {
    override fun invoke() {
        callback.invokeAndKeepAlive("1")
    }
}
