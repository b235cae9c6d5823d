/*
 * Relays the outcome of an OSS multipart-completion request to an UploadCallback, posting each
 * call through OSSManager.postToMain. The public URL is built from the wrapper's domain.
 */
package app.upload

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadRequest
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult
import com.common.oss.OSSManager

class CompleteUploadCallback(
    val callback: UploadCallback?,
    val wrapper: OSSClientWrapper): OSSCompletedCallback<CompleteMultipartUploadRequest, CompleteMultipartUploadResult> {


    /**
     * If both exceptions are present, onFailure is posted twice, once for each; if both are null,
     * nothing is reported.
     */
    override fun onFailure(request: CompleteMultipartUploadRequest?, clientException: ClientException?, serviceException: ServiceException?) {
        // 分段complete失败的error处理
        if (clientException != null) {

            OSSManager.postToMain { callback?.onFailure(clientException.message) }
        }

        if (serviceException != null) {
            OSSManager.postToMain { callback?.onFailure(serviceException = serviceException.message) }

        }
    }

    override fun onSuccess(request: CompleteMultipartUploadRequest?, result: CompleteMultipartUploadResult?) {
        OSSManager.postToMain {
            callback?.onSuccess(result?.objectKey.orEmpty(), "${wrapper.domain}/${result?.objectKey}")
        }

    }

}
