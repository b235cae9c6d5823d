package rong.chat

import app.coroutines.h_2
import io.rong.imlib.RongIMClient
import logging.Logs

class UnreadCountCallback(val continuation: h_2<Int>) : RongIMClient.ResultCallback<Int>() {
    override fun onError(code: RongIMClient.ErrorCode?) {
        Logs.error("getTotalUnreadCount onError $code")
    }

    override fun onSuccess(count: Int) {
        // Resume is guarded by continuation.a(); onError only logs and never resumes.
        if (continuation.a()) {
            continuation.resumeWith(Result.success(count))
        }
    }
}
