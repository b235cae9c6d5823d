/*
 * Describes one upload: the object name, the local file path and an optional callback.
 */
package app.upload

data class OSSUploadTaskInfo(
    /**
     * 上传文件名
     */
    val objectName: String,


    /**
     * 需要上传的文件路径
     */
    val uploadFilePath: String,

    /**
     * 上传文件回调
     */
    val callback: UploadCallback?

)
