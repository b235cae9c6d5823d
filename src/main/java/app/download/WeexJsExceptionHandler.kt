/*
 * Receives Weex JavaScript exception reports, and onJSException discards every one.
 */
package app.download

import com.taobao.weex.adapter.IWXJSExceptionAdapter
import com.taobao.weex.common.WXJSExceptionInfo

class WeexJsExceptionHandler : IWXJSExceptionAdapter {
    override fun onJSException(info: WXJSExceptionInfo?) {}
}
