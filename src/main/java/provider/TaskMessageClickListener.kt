package provider

import android.view.View
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener

/** A tap on a task card's cover (0), title (1) or labels (2), handed to the chat list as a message click. */
class TaskMessageClickListener(
    private val listener: IViewProviderListener<UiMessage>?,
    private val message: UiMessage,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        listener?.onViewClick(kind, message)
    }
}
