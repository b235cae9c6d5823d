/*
 * Starts the Bugly crash reporter through AndroidX App Startup, with no other initializers needed
 * first. The final false turns Bugly's debug mode off.
 */
package jr.yaodian.tv.startup

import android.content.Context
import androidx.startup.Initializer
import com.tencent.bugly.crashreport.CrashReport

class BugLyInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false)
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
