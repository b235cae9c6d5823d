/*
 * Takes the picture selector's result and cancel callbacks for LocalMedia items; neither callback
 * acts on them.
 */
package app.hilt.tab

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

class ImagePickResultListener : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: MutableList<LocalMedia>) {
    }

    override fun onCancel() {

    }
}
