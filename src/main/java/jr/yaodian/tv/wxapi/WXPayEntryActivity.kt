/*
 * Receives WeChat Pay results from the Open SDK and passes only the pay error code on through
 * EventPoster. Each new intent is stored and handed to the same api object.
 */
package jr.yaodian.tv.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import event.EventPoster

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    /**
     * Set in onCreate; onNewIntent relies on that, since reading an unset lateinit throws.
     */
    lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Unlike the login entry activity, no registerApp call is made here.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    /**
     * Requests from WeChat are ignored.
     */
    override fun onReq(req: BaseReq?) {

    }

    /**
     * Only pay responses are posted, carrying just errCode. This activity finishes itself
     * here.
     */
    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventPoster.post(-200, resp.errCode)
        }
        finish()
    }

}
