package callbacks

import cn.jiguang.verifysdk.api.RequestCallback
import logging.Logs

/** Result of the one-tap login SDK's init (8000 is success); only logged. */
object InitCallback : RequestCallback<String> {
    override fun onResult(code: Int, result: String?) {
        Logs.debug("JVerification init $code $result")
    }
}
