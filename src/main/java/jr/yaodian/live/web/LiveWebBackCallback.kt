/*
 * Starts disabled; once enabled, it forwards back presses to the web page as a lifecycle notice
 * with value 3.
 */
package jr.yaodian.live.web

import androidx.activity.OnBackPressedCallback
import jr.yaodian.repository.model.home.JSParameterEntity

class LiveWebBackCallback(private val fragment: LiveWebFragment) : OnBackPressedCallback(false) {

    override fun handleOnBackPressed() {
        fragment.viewModel?.sendWebNotice(JSParameterEntity(lifecycle = 3))
    }
}
