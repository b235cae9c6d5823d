package rong.chat

import io.rong.imlib.RongIMClient

/**
 * Boolean result callback that ignores both its result and any error.
 */
class SilentBooleanCallback : RongIMClient.ResultCallback<Boolean>() {

    override fun onSuccess(result: Boolean) {}

    override fun onError(e: RongIMClient.ErrorCode) { }
}
