/*
 * On a click handled through onSingleClick, posts event 23 carrying the release item's url through
 * EventPoster.
 */
package jr.yaodian.tv.ui.widget

import android.view.View
import listener.SingleClickListener
import event.EventPoster
import jr.yaodian.repository.model.user.ReleaseDictValue

class ReleaseClickListener(private val value: ReleaseDictValue): SingleClickListener() {
    override fun onSingleClick(view: View) {
        EventPoster.post(
            23,
            value.url
        )
    }
}
