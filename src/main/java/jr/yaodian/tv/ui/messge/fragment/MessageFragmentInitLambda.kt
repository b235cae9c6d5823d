/*
 * Maps a clicked view id to a URL and opens it from the host fragment's activity. The id chooses
 * between the interactive entry and the address book entry.
 */
package jr.yaodian.tv.ui.messge.fragment

import jr.yaodian.message.ui.fragment.CustomConversationListFragment
import jr.yaodian.repository.model.home.Apps
import jr.yaodian.tv.R
import kotlin.jvm.internal.Lambda
import app.file.UrlRouter

/** Opens the device URL of the tapped address book or interactive entry. */
class MessageFragmentInitLambda(
	private val fragment: CustomConversationListFragment, private val interactive: Apps?,
	private val addressBook: Apps?
) :
	Lambda<Unit>(1), Function1<Any?, Unit> {
	override fun invoke(value: Any?) {
		// The argument must be a Number holding a view id, or the cast throws. An id matching
		// neither branch does nothing.
		when ((value as Number).toInt()) {

			// A missing entry, device or url sends an empty string to the router. requireActivity
			// throws if the fragment is detached.
			R.id.interactive_box -> UrlRouter.openUrl(
				fragment.requireActivity(), interactive?.device?.url ?: ""
			)

			R.id.addressBook_box -> {
				UrlRouter.openUrl(
					fragment.requireActivity(), addressBook?.device?.url ?: ""
				)
			}
		}
	}
}
