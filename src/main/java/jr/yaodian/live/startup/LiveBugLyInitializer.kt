/*
 * Starts Bugly crash reporting at app startup with the given app ID and debug mode off, and
 * declares no initializer dependencies.
 */
package jr.yaodian.live.startup

import android.content.Context
import androidx.startup.Initializer
import com.tencent.bugly.crashreport.CrashReport

class LiveBugLyInitializer: Initializer<Any> {

    override fun create(context: Context): Any {

        //bugly
        CrashReport.initCrashReport(
            context,
            "YOUR_BUGLY_APP_ID",
            false
        )
        return Unit
    }
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
