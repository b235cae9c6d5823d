/*
 * Receives WeChat SDK callbacks: on creation and on each new intent it hands the intent to the
 * SDK, which calls back onReq or onResp. onResp forwards auth results and share completions
 * through EventPoster, then closes the activity.
 */
package jr.yaodian.live.wxapi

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
        val wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        wxApi?.apply {
            registerApp("YOUR_WECHAT_APP_ID")
            // 处理Intent
            handleIntent(getIntent(), this@WXEntryActivity)
        }
        api = wxApi
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so later getIntent calls see it rather than the one the activity
        // was started with.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(baseResp: BaseResp) {
        try {
            when (baseResp.type) {
                // 登录授权
                ConstantsAPI.COMMAND_SENDAUTH -> {
                    EventPoster.post(0, baseResp)
                }
                // 分享
                ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                    EventPoster.post(-100)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs whether or not posting throws, so the activity closes after every response,
            // including types that match neither branch.
            finish()
        }
    }

}
