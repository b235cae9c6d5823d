/*
 * Pre-initializes the Umeng analytics SDK at startup. It passes the channel read from the manifest
 * meta-data key U_CHANNEL_VALUE.
 */
package jr.yaodian.tv.startup

import android.content.Context
import android.content.pm.PackageManager
import androidx.startup.Initializer
import com.umeng.commonsdk.UMConfigure

class UMInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        val appInfo = context
            .packageManager
            .getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
        appInfo
            .let {
                // getString returns null when the key is absent, so preInit then receives a null
                // channel.
                val value = it.metaData.getString("U_CHANNEL_VALUE") //"Channel ID"
                UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", value)
            }
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
