/*
 * Extends UploadCallback with onFinish, which PartUploadCallback posts just before it requests
 * multipart completion.
 */
package app.upload

interface FinishableUploadCallback: UploadCallback{
    fun onFinish()
}
