/*
 * Receives upload outcomes: the object key and path on success, progress sizes, or failure
 * messages.
 */
package app.upload

interface UploadCallback {
    fun onSuccess(objectKey: String, filePath: String?)
    fun onProgress(currentSize: Long, totalSize: Long)
    fun onFailure(clientExcepion: String?="-1", serviceException: String?="")


}
