/*
 * Opens a chat message's target once its message list arrives. The id "-1" goes straight to the
 * system message page for targetId. Any other id is matched against each message. A match with a
 * non-empty extra opens the H5 url taken from that extra, and a match without one opens the system
 * message page.
 */
package jr.yaodian.tv.ext

import android.app.Activity
import android.text.TextUtils
import io.rong.imlib.model.Message
import app.chat.extractH5Url
import app.file.UrlRouter

class RouteUriMessageHandler(
    private val messageId: String,
    private val activity: Activity,
    private val targetId: String,
) : Function1<List<Message>, Unit> {
    override fun invoke(messages: List<Message>) {
        if (TextUtils.equals(
                messageId,
                "-1"
            )
        ) {
            UrlRouter.openSystemMessage(activity, targetId)
        } else {
            // If no message matches, nothing is opened.
            messages.forEach {
                // toInt throws NumberFormatException for an id that is not numeric.
                if (it.messageId == messageId.toInt()) {
                    val extra = it.content.extra
                    if (!TextUtils.isEmpty(extra)) {
                        UrlRouter.openUrl(
                            activity,
                            extra.extractH5Url()
                        )
                        // This only ends the lambda for the current element, so the scan goes on
                        // to the remaining messages.
                        return@forEach
                    } else {
                        UrlRouter.openSystemMessage(
                            activity,
                            targetId
                        )
                    }
                }
            }
        }
    }
}
