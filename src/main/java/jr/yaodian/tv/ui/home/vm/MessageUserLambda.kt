/*
 * Loads a user's name and avatar in the view model's scope and hands them to the message module.
 */
package jr.yaodian.tv.ui.home.vm

import app.conversation.CustomConversationInfo

import jr.yaodian.message.base.MessageManager
import jr.yaodian.repository.UserInfoManager

/**
 * 查询用户信息并更新到消息模块
 */
internal class MessageUserLambda(
    private val model: MainViewModel,
    private val manager: MessageManager,
) : (String) -> Unit {

    override fun invoke(userId: String) {
        model.launch {
            // The current user is read from UserInfoManager, and other ids are fetched from the
            // repository.
            val u = if (UserInfoManager.isCurrentUser(userId)) {
                UserInfoManager.getUserInfo()
            } else {
                model.userInfoRepository.getUserPublicInfo(userId).data
            }

            // A null user still triggers a refresh, with empty strings for name and portrait.
            manager.refreshUserInfo(
                CustomConversationInfo(
                    userId = userId,
                    name = u?.userName ?: "",
                    portraitUri = u?.avatar ?: "",
                )
            )
        }
    }
}
