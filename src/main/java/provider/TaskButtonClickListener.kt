package provider

import android.text.TextUtils
import android.view.View
import app.chat.reportRouteEvent
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import jr.yaodian.repository.model.im.TaskButtonEntity

/** A task card's button: its url is routed like a card's (event 90001); a button without one does nothing. */
class TaskButtonClickListener(
    private val listener: IViewProviderListener<UiMessage>?,
    private val button: TaskButtonEntity,
    private val message: UiMessage
) : View.OnClickListener {
    override fun onClick(v: View) {
        val url = button.url
        if (!TextUtils.isEmpty(url)) reportRouteEvent(url!!)
    }
}
