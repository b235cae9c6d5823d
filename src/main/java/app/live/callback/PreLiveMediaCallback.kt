/*
 * Stores the first picked media item's real path as the cover in the fragment's view model; an
 * empty result and a cancel change nothing.
 */
package app.live.callback

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import jr.yaodian.live.fragment.PreLiveFragment

class PreLiveMediaCallback(val fragment: PreLiveFragment) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: List<LocalMedia>) {
        if (result.isNotEmpty()) {
            fragment.viewModel?.cover?.value = result[0].realPath
        }
    }

    override fun onCancel() {

    }
}
