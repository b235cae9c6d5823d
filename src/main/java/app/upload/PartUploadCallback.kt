/*
 * Handles the result of uploading one part of an OSS multipart upload. When a part fails, the
 * failure is posted to the callback through OSSManager.postToMain, and then the whole multipart
 * upload is aborted using the bucket, key and upload ID from initResult. When a part succeeds, its
 * ETag is added to the wrapper's shared partETags. If that addition brings the list to five or
 * more entries, the callback sorts the tags, posts onFinish to a FinishableUploadCallback, and
 * starts the completion request, whose result CompleteUploadCallback handles.
 */
package app.upload

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.AbortMultipartUploadRequest
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadRequest
import com.alibaba.sdk.android.oss.model.InitiateMultipartUploadResult
import com.alibaba.sdk.android.oss.model.PartETag
import com.alibaba.sdk.android.oss.model.UploadPartRequest
import com.alibaba.sdk.android.oss.model.UploadPartResult
import com.common.oss.OSSManager

class PartUploadCallback(
    val wrapper: OSSClientWrapper,
    val partNumber: Int,  // 当前分段的编号
    partSize: Int,   // 当前分段的大小
    val initResult: InitiateMultipartUploadResult,
    val callback: UploadCallback?,
) : OSSCompletedCallback<UploadPartRequest, UploadPartResult>{

    override fun onFailure(request: UploadPartRequest?, clientException: ClientException?, serviceException: ServiceException?) {
        if (clientException != null) {
            OSSManager.postToMain { callback?.onFailure(clientException.message) }
        }

        if (serviceException != null) {
            OSSManager.postToMain { callback?.onFailure(serviceException = serviceException.message) }

        }

        // The abort is sent after the failure posts, and it is sent even when both exceptions are
        // null.
        wrapper.client.abortMultipartUpload(
            AbortMultipartUploadRequest(
                initResult.bucketName,
                initResult.objectKey,
                initResult.uploadId
            )
        )
    }

    override fun onSuccess(request: UploadPartRequest?, result: UploadPartResult?) {
        // The add and the size check run under one lock, so concurrent parts see a consistent
        // count. For example, if parts finish in the order 3, 1, 5, 2, 4, the arrival of part 4
        // makes the fifth entry and triggers completion.
        if (synchronized(wrapper.partETags) { wrapper.partETags.add(PartETag(partNumber, result!!.eTag)); wrapper.partETags.size >= 5 }) {
            // 已上传的分片数达到 5 时完成分片上传
            wrapper!!.partETags!!.sortWith(Comparator { first, second -> first.partNumber.compareTo(second.partNumber) }) // 对eTags按partNumber进行排序
            // The request gets the shared list itself, now sorted by ascending part number.
            val completeMultipartUploadRequest = CompleteMultipartUploadRequest(initResult!!.bucketName, initResult!!.objectKey, initResult!!.uploadId, wrapper!!.partETags)
            val callbackParam: MutableMap<String, String?> = LinkedHashMap()
            completeMultipartUploadRequest.callbackParam = callbackParam
            if (callback is FinishableUploadCallback){
                // onFinish is posted before the completion request is sent, so it is queued ahead
                // of the completion result.
                OSSManager.postToMain { callback.onFinish() }
            }

            wrapper.client.asyncCompleteMultipartUpload(completeMultipartUploadRequest, CompleteUploadCallback(callback, wrapper))

        }
    }

}
