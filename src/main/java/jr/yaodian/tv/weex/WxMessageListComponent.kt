/*
 * Defines a Weex component whose host view is a new WxMessageListView built from the given
 * context, so a Weex page can embed the message list.
 */
package jr.yaodian.tv.weex

import android.content.Context
import com.taobao.weex.WXSDKInstance
import com.taobao.weex.ui.action.BasicComponentData
import com.taobao.weex.ui.component.WXComponent
import com.taobao.weex.ui.component.WXVContainer

class WxMessageListComponent(
    instance: WXSDKInstance, parent: WXVContainer<*>,
    basicComponentData: BasicComponentData<*>
) :
    WXComponent<WxMessageListView>(instance, parent, basicComponentData) {
    override fun initComponentHostView(context: Context): WxMessageListView {
        return WxMessageListView(context)
    }
}
