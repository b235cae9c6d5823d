/*
 * Loading fragment that joins page-view tracking. It borrows its track list from its host activity
 * and reports views through the interface's default report.
 */
package app.tracking

import androidx.databinding.ViewDataBinding
import app.click.BaseLoadingFragment
import com.common.base.BaseViewModel
import jr.yaodian.repository.model.log.TrackEntity

abstract class BaseTrackingFragment<V: ViewDataBinding, VM: BaseViewModel> : BaseLoadingFragment<V, VM>(), TrackingSource {
    /**
     * Empty when the fragment is detached or its activity is not a TrackingSource.
     */
    override val tracks: List<TrackEntity>
        get() = (activity as? TrackingSource)?.tracks ?: emptyList()

    override fun reportPageView(): Boolean {
        // Runs the interface's default body, which posts the page log event.
        super<TrackingSource>.reportPageView()
        return true
    }

    override val pageName: String = ""
    override val path: String = ""
    override val pageIndex: Int = 1
}
