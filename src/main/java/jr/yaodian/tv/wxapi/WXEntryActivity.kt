/*
 * Receives WeChat Open SDK callbacks: it registers the app, hands the launching intent to the SDK,
 * and reposts auth and share responses through EventPoster. onNewIntent stores the new intent and
 * hands it on, so a reused instance also handles later responses.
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

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // api stays null if createWXAPI returns null, and onNewIntent then does nothing.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)?.also {
            it.registerApp("YOUR_WECHAT_APP_ID")
            it.handleIntent(intent, this)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {

    }

    override fun onResp(resp: BaseResp) {
        try {
            when (resp.type) {
                // Auth posts the whole BaseResp; a share result posts only the code.
                ConstantsAPI.COMMAND_SENDAUTH -> EventPoster.post(0, resp)
                ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> EventPoster.post(-100)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs even when posting throws, so the activity closes after every response.
            finish()
        }
    }

}
