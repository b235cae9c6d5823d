package rong.chat

import kotlinx.coroutines.CancellableContinuation
import io.rong.imlib.RongIMClient
import logging.Logs

class UnreadCountCallback(val continuation: CancellableContinuation<Int>) : RongIMClient.ResultCallback<Int>() {
    override fun onError(code: RongIMClient.ErrorCode?) {
        Logs.error("getTotalUnreadCount onError $code")
    }

    override fun onSuccess(count: Int) {
        // Resume is guarded by continuation.isActive; onError only logs and never resumes.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(count))
        }
    }
}
