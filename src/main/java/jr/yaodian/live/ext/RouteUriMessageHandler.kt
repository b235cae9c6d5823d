/*
 * Handles a batch of chat messages: a messageId of "-1" sends a system notice for targetId,
 * otherwise the matching message's extra is opened as an H5 URL, falling back to the notice when
 * extra is empty.
 */
package jr.yaodian.live.ext

import android.app.Activity
import android.text.TextUtils
import app.chat.extractH5Url
import app.ui.helper.UriRouter.routeUri as openUri
import app.ui.helper.UriRouter.sendSystemNotice
import io.rong.imlib.model.Message

class RouteUriMessageHandler(
    private val messageId: String,
    private val activity: Activity,
    private val targetId: String
) : Function1<List<Message>, Unit> {
    override fun invoke(messages: List<Message>) {
        if (TextUtils.equals(messageId, "-1")) {
            sendSystemNotice(
                activity,
                targetId
            )
        } else {
            for (message in messages) {
                // Every message with this id is handled, not just the first; with no match nothing
                // happens.
                if (message.messageId == messageId.toInt()) {
                    val uri = message.content.extra
                    if (!TextUtils.isEmpty(uri)) {
                        openUri(activity, uri.extractH5Url())
                    } else {
                        sendSystemNotice(activity, targetId)
                    }
                }
            }
        }
    }
}
