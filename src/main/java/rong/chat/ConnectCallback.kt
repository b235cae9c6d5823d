/*
 * Handles the outcome of a connect attempt to the RongIM server. On success it logs the user id,
 * stores in MessageManager a UserInfo built from the given profile, then passes the user id to the
 * optional onConnected function. On error it only logs the code, and the database-open status is
 * checked but leads to no action either way.
 */
package rong.chat

import android.net.Uri
import app.conversation.CustomConversationInfo
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.UserInfo
import jr.yaodian.message.base.MessageManager
import logging.Logs

class ConnectCallback(val userProfile:CustomConversationInfo,val onConnected:((String)->Unit)?) : RongIMClient.ConnectCallback() {

    override fun onSuccess(userId: String) {
        Logs.debug("connectMessageServer onSuccess $userId")
        // This is set before onConnected runs, so the function can already read
        // MessageManager.userInfo.
        MessageManager.userInfo = UserInfo(userProfile.userId,userProfile.name, Uri.parse(userProfile.portraitUri) )
        onConnected?.invoke(userId)
    }

    override fun onError(code: RongIMClient.ConnectionErrorCode) {
        Logs.error("connectMessageServer onError:$code")
        if (code.value == IRongCoreEnum.ConnectionErrorCode.RC_CONNECTION_EXIST.value
            || code.value == RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_EXPIRE.value) {

        } else if (code.value == RongIMClient.ConnectionErrorCode.RC_CONNECT_TIMEOUT.value) {

        }
    }

    override fun onDatabaseOpened(status: RongIMClient.DatabaseOpenStatus) {
        if (status == RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS) {

        } else {

        }
    }
}
