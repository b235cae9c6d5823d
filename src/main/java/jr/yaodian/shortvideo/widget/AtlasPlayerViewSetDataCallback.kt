/*
 * Passes a loaded entity on to AtlasPlayerView.setData with the stored fragment manager and
 * lifecycle, using isStart as autoPlay; a null entity is ignored, so the view keeps its current
 * data.
 */
package jr.yaodian.shortvideo.widget

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import jr.yaodian.repository.model.video.AtlasPlayerEntity

class AtlasPlayerViewSetDataCallback(
    private val view: AtlasPlayerView,
    private val fragmentManager: FragmentManager,
    private val lifecycle: Lifecycle,
    private val isStart: Boolean
) : (AtlasPlayerEntity?) -> Unit {
    override fun invoke(entity: AtlasPlayerEntity?) {
        if (entity != null) {
            view.setData(entity, fragmentManager, lifecycle, isStart)
        }
    }
}
