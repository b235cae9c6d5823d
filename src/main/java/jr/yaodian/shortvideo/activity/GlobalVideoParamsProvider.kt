/*
 * Returns the upload manager's global video parameters, untyped, on each call.
 */
package jr.yaodian.shortvideo.activity

import jr.yaodian.shortvideo.ext.UploadVideoManager

internal object GlobalVideoParamsProvider : () -> Any? {
    override fun invoke(): Any? {
        return UploadVideoManager.globalVideoParams
    }
}
