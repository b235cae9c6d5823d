/*
 * An AndroidX Startup initializer that installs the Logger library's Android adapter with a pretty
 * format: thread info, one method line per entry starting at the caller, and the fixed tag below.
 */
package jr.yaodian.tv.startup

import android.content.Context

import androidx.startup.Initializer

import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy

class LoggerInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        initLogger(context)
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }


    /**
     * Logger配置
     */
    private fun initLogger(context: Context) {
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(true)
            .methodCount(1)
            .methodOffset(0)
            .tag(GLOBAL_TAG)
            .build()
        //日志不打印
        Logger.addLogAdapter(object : AndroidLogAdapter(formatStrategy) {
            // Returning false for every priority suppresses all output through this adapter, so
            // Logger calls such as Logger.e elsewhere print nothing.
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return false
            }
        })
    }

    companion object {
        private const val GLOBAL_TAG = "onHot"
    }
}
