/*
 * Configures the Alivc live-push SDK at app startup through Jetpack App Startup. It sets
 * debug-level logging with console output off and a shared listener, then registers the SDK.
 */
package jr.yaodian.live.startup

import android.content.Context
import androidx.startup.Initializer
import com.alivc.live.pusher.AlivcLiveBase
import com.alivc.live.pusher.AlivcLivePushLogLevel
import listener.AliLiveListener

class AliLiveInitializer: Initializer<Any> {

    override fun create(context: Context): Any {

        AlivcLiveBase.setLogLevel(AlivcLivePushLogLevel.AlivcLivePushLogLevelDebug)
        AlivcLiveBase.setConsoleEnabled(false)
        AlivcLiveBase.setListener(AliLiveListener.pushConfig)
        // Registration comes last, after logging and the listener are set.
        AlivcLiveBase.registerSDK()
        return Unit
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        // The empty list means no other initializer has to run first.
        return mutableListOf()
    }
}
