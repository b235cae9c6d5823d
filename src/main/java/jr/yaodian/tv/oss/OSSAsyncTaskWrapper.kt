/*
 * Exposes only cancelling and blocking waits on an OSS SDK async task of any result type.
 */
package jr.yaodian.tv.oss

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask

class OSSAsyncTaskWrapper(private val task: OSSAsyncTask<*>) {

    fun cancel() {
        task.cancel()
    }

    fun waitUntilFinished() {
        task.waitUntilFinished()
    }
}
