/*
 * A singleton function object that returns the global video parameters from the shared
 * UploadVideoManager instance on each call.
 */
package jr.yaodian.tv.ui.video.activity

import jr.yaodian.tv.data.model.video.GlobalVideoParams
import jr.yaodian.tv.extension.UploadVideoManager

object GlobalVideoParamsProvider : Function0<GlobalVideoParams> {
    override fun invoke(): GlobalVideoParams {
        return UploadVideoManager.instance.getGlobalVideoParams()
    }
}
