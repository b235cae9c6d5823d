package app.injection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * Opens [target] from [activity] with [extras] and the picked item under "local_media" (the release
 * preview after a gallery pick). An empty pick and a cancel do nothing.
 */
class PictureResultListener(
    private val activity: Activity,
    private val target: Class<*>,
    private val extras: Bundle
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: MutableList<LocalMedia>) {
        val media = result.firstOrNull() ?: return
        activity.startActivity(Intent(activity, target).putExtras(extras).putExtra("local_media", media))
    }

    override fun onCancel() {
    }
}
