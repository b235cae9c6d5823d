/*
 * Configures the IM push SDK with several vendor push channels, then starts the message manager
 * and the push client through the startup library. Any failure in this sequence is logged and
 * swallowed, so app startup continues with messaging possibly left uninitialized.
 */
package jr.yaodian.message.rong

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import io.rong.push.RongPushClient
import io.rong.push.pushconfig.PushConfig
import java.util.ArrayList
import jr.yaodian.message.base.MessageManager
import jr.yaodian.repository.network.Api
import logging.Logs

class RongCloudInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        try {
            // The push config is set first, ahead of both init calls below.
            RongPushClient.setPushConfig(
                PushConfig.Builder()
                    .enableMiPush("YOUR_MI_APP_ID", "YOUR_MI_APP_KEY")
                    .enableHWPush(true)
                    .enableOppoPush("YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET")
                    .enableVivoPush(true)
                    .build()
            )
            // Loads the Api object before the push client starts
            Api
            // The IM kit: the chat screens' routes and message types, before any screen opens one
            MessageManager.init(context.applicationContext as Application, "YOUR_RONG_APP_KEY")
            RongPushClient.init(context, "YOUR_RONG_APP_KEY")

        } catch (e: Exception) {

            Logs.error("initMessage:$e")
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return ArrayList()
    }
}
