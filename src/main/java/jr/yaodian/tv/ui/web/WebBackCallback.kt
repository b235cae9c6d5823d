/*
 * Turns a back press into a type 3 notice sent to the page through the fragment's viewModel. It
 * starts disabled, so it intercepts back only once enabled.
 */
package jr.yaodian.tv.ui.web

import androidx.activity.OnBackPressedCallback
import jr.yaodian.repository.model.home.JSParameterEntity

class WebBackCallback(val fragment: BaseWebFragment): OnBackPressedCallback(false) {
    override fun handleOnBackPressed() {
        fragment.viewModel?.sendWebNotice(
            JSParameterEntity(type = 3)
        )
    }
}
