/*
 * Wraps the Alipay SDK as a social platform: init selects the online environment, auth runs an
 * authorization request and pay runs a payment. Both auth and pay launch a coroutine on the main
 * dispatcher, run the blocking SDK call on the IO dispatcher, store the returned map in
 * authResult, then report to callback on the main thread. Each method returns this at once, before
 * the result exists, so the callback is the only way to learn the outcome. auth and pay share
 * authResult, so it holds whichever call finished last.
 */
package com.pelvilia.platform

import android.app.Activity
import android.content.Context
import com.alipay.sdk.app.AuthTask
import com.alipay.sdk.app.EnvUtils
import com.alipay.sdk.app.PayTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.social.AliInfo
import app.social.PayParams
import app.social.PayResp
import app.social.SocialPlatform

class AliPay : BasePlatform() {

    /**
     * 支付宝返回的授权及支付结果。
     */
    lateinit var authResult: Map<String, String>

    /**
     * Selects the SDK's online environment and returns this for chaining.
     */
    override fun init(context: Context): SocialPlatform {
        EnvUtils.setEnv(EnvUtils.EnvEnum.ONLINE)
        return this
    }

    override fun auth(context: Activity, authInfo: String): SocialPlatform {
        // These defaults matter: a reply lacking resultStatus or result_code keeps "0" and falls
        // through to onCancel.
        var resultStatus: String? = "0"
        var result: String? = ""
        var alipayOpenId = ""
        var authCode = ""
        var resultCode = "0"
        var memo: String? = ""

        // Drops the first pre.length characters; callers pass only items already known to start
        // with the key, so "auth_code=abc" gives "abc".
        fun remSubStr (pre: String, s: String): String =
            s.substring(pre.length)

        // If the value starts with a quote, every quote in it is removed; otherwise only one
        // trailing quote is cut, so "\"abc\"" becomes abc and empty stays empty.
        fun clearQuote(s : String) : String {
            var str = s
            if (str.isNotEmpty()) {
                if (str.startsWith("\"")) {
                    str = Regex("\"").replace(str, "")
                }
                if (str.endsWith("\"")) {
                    str = str.substring(0, str.length - 1)
                }
            }
            return str
        }

        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                val authTask = AuthTask(context)
                authResult = authTask.authV2(authInfo, true)
            }
            authResult.toString()

            for (key in authResult.keys) {
                when (key) {
                    "resultStatus" -> {
                        resultStatus = authResult[key]
                    }
                    "result" -> {
                        result = authResult[key]
                        // The result string is a list of key=value items joined by &; only three
                        // keys are read, others are ignored and missing ones keep "".
                        result!!.split("&").forEach {
                            when {
                                it.startsWith("alipay_open_id") -> {
                                    alipayOpenId = clearQuote(remSubStr("alipay_open_id=", it))
                                }
                                it.startsWith("auth_code") -> {
                                    authCode = clearQuote(remSubStr("auth_code=", it))
                                }
                                it.startsWith("result_code") -> {
                                    resultCode = clearQuote(remSubStr("result_code=", it))
                                }
                            }
                        }
                    }
                    "memo" -> {
                        memo = authResult[key]
                    }
                }
            }

            // Success needs both the outer resultStatus and the inner result_code; any other pair
            // is reported as cancel, not error.
            if (resultStatus == "9000" && resultCode == "200") {//授权成功
                callback?.onSuccess(this@AliPay, AliInfo(resultStatus, result, memo, resultCode, authCode, alipayOpenId))
            }else{
                callback?.onCancel(this@AliPay)
            }
        }
        return this
    }

    override fun pay(context: Activity, payInfo: PayParams): SocialPlatform {
        GlobalScope.launch(Dispatchers.Main) {
            authResult = withContext(Dispatchers.IO) {
                // clientInfo is handed to the SDK unchanged as the order string.
                PayTask(context).payV2(payInfo.clientInfo, true)
            }
            // 支付结果："1" 成功，"0" 失败
            callback?.onSuccess(this@AliPay, PayResp(if (authResult["resultStatus"] == "9000") "1" else "0"))
        }
        return this
    }
}
