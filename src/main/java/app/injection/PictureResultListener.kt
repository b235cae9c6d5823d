package app.injection

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

class PictureResultListener : OnResultCallbackListener<LocalMedia> {
    /**
     * The picker result and cancellation are both ignored.
     */
    override fun onResult(result: MutableList<LocalMedia>) {
    }

    override fun onCancel() {
    }
}
