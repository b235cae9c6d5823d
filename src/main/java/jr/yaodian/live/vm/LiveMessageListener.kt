/*
 * Turns incoming chat room messages into LiveData updates on LiveFragmentViewModel. A message
 * counts only when a live entity is loaded, its chat room equals the message target and its object
 * name is the live custom type. Its payload is then unwrapped and dispatched by numeric type.
 * Warnings, watcher count, audience list and like count each go to their own LiveData, and other
 * types are ignored.
 */
package jr.yaodian.live.vm

import android.text.TextUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import jr.yaodian.repository.model.im.LiveLikeCountMessage
import jr.yaodian.repository.model.im.LiveUpdateMemberCountMessage
import jr.yaodian.repository.model.im.LiveUpdateMemberListMessage
import jr.yaodian.repository.model.im.LiveWarningMessage
import jr.yaodian.repository.model.live.LiveAudienceEntity

class LiveMessageListener(private val viewModel: LiveFragmentViewModel) :
    RongIMClient.OnReceiveMessageWrapperListener() {

    override fun onReceived(
        message: Message,
        left: Int,
        hasPackage: Boolean,
        offline: Boolean
    ): Boolean {
        // This is read on every message, so messages arriving before the live entity is loaded are
        // dropped, not queued.
        val liveInfo = viewModel.liveEntity.value
        if (liveInfo != null &&
            TextUtils.equals(liveInfo.chatRoom, message.targetId) &&
            message.objectName == "JR:CHATROOM_LIVE"
        ) {
            val liveMessage = (message.content as jr.yaodian.message.task.LiveMessage).getLiveMessage()
            liveMessage?.let { im ->
                when (im.type) {
                    // Types 12 and 13 carry the same warning payload and differ only in the
                    // isWarning flag set before it is posted.
                    12 -> viewModel.warningMessage.setValue(
                        (im as LiveWarningMessage).also { it.isWarning = true }
                    )
                    13 -> viewModel.warningMessage.setValue(
                        (im as LiveWarningMessage).also { it.isWarning = false }
                    )
                    7 -> viewModel.watchCount.setValue(
                        (im as LiveUpdateMemberCountMessage).content.count.toString())
                    // Members are copied into LiveAudienceEntity with only id (also as uid, which
                    // the user card reads), name and portrait kept.
                    6 -> viewModel.audienceList.setValue(
                        (im as LiveUpdateMemberListMessage).content.users.map { audienceEntity ->
                            LiveAudienceEntity(
                                id = audienceEntity.id,
                                uid = audienceEntity.id,
                                name = audienceEntity.name,
                                avatar = audienceEntity.portrait
                            )
                        }
                    )
                    16 -> {
                        val likes = (im as LiveLikeCountMessage).count
                        // The stored like count only rises. With 40 stored, a count of 35 is
                        // ignored and 50 replaces it. A null stat compares as 0.
                        if (liveInfo.stat?.likes ?: 0 < likes) {
                            liveInfo.stat?.likes = likes
                            // The same object is assigned again so that observers of liveEntity
                            // are notified of the changed count.
                            viewModel.liveEntity.value = liveInfo
                        }
                    }
                }
            }
        }
        // Returns false for every message, whether it was handled here or not.
        return false
    }

}
