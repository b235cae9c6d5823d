/*
 * Logger adapter that sends app logs to the server. isLoggable admits only INFO and ERROR lines,
 * and only while report debugging is on. log then uploads each non-empty message with its priority
 * and drops the tag.
 */
package jr.yaodian.tv.startup

import android.text.TextUtils
import com.orhanobut.logger.LogAdapter
import jr.yaodian.repository.LogRepository
import jr.yaodian.repository.UserInfoManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CustomLogAdapter(val logRepository: LogRepository) : LogAdapter {
    override fun isLoggable(priority: Int, tag: String?): Boolean {
        val debug = UserInfoManager.isAppReportDebug()
        // Only error and info logs are reported, and only when report debugging is on.
        return debug && (priority == android.util.Log.ERROR || priority == android.util.Log.INFO)
    }

    override fun log(priority: Int, tag: String?, message: String) {
        if (!TextUtils.isEmpty(message)) {
            // GlobalScope ties the upload to no lifecycle, and each line starts its own
            // fire-and-forget coroutine.
            GlobalScope.launch {
                logRepository.api.reportAppLog(
                    mapOf(
                        "priority" to priority,
                        "message" to message
                    )
                )
            }
        }
    }
}
