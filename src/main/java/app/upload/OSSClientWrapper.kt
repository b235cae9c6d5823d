/*
 * Bundles an OSS client with its domain, bucket and optional directory. It also holds the part
 * ETags that part callbacks collect during a multipart upload, and builds object paths.
 */
package app.upload

import android.text.TextUtils
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.model.PartETag
import com.common.oss.OssUploadInfoEntity

data class OSSClientWrapper(
    val domain: String,
    val bucketName: String,
    val fileDir: String? = "",
    val ossUploadInfoEntity: OssUploadInfoEntity,
    val isLargeFile: Boolean = false,
    val client: OSSClient,
    var partETags: MutableList<PartETag> = mutableListOf(),
) {
    /**
     * For example, fileDir "img" and name "a.png" give "img/a.png".
     */
    fun resolvePath(name: String): String {
        // fileDir 不为空时作为 OSS 上的目录前缀，否则直接使用文件名
        return if (!TextUtils.isEmpty(fileDir)) {
            "$fileDir/$name"
        } else name
    }
}
