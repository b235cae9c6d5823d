/*
 * Application base class that publishes itself as a process-wide singleton in onCreate and
 * configures Toasty without a queue. It also offers helpers to look up the current process name
 * and the screen width in pixels.
 */
package com.telbevex.common.base

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import es.dmoral.toasty.Toasty

/**
 *
 *  Application基类
 *
 */
open class BaseApplication : Application() {

    companion object {
        /**
         * This is set in onCreate, so calling getApplication before that throws.
         */
        @Volatile
        private lateinit var instance: BaseApplication

        fun getApplication(): BaseApplication {
            return instance
        }
    }

    override fun onCreate() {
        instance = this
        super.onCreate()
        initToasty()
    }

    /**
     * 配置Toast工具类
     */
    private fun initToasty() {
        Toasty.Config.getInstance()
            .allowQueue(false)
            .apply()
    }

    /**
     * 获取当前运行的进程名
     */
    fun getCurProcessName(context: Context): String? {
        val pid: Int = android.os.Process.myPid()
        val mActivityManager: ActivityManager = context.getSystemService(
            Context.ACTIVITY_SERVICE
        ) as ActivityManager
        // The process is matched by pid; if no entry matches, the result is null.
        for (appProcess: ActivityManager.RunningAppProcessInfo in mActivityManager.runningAppProcesses) {
            if (appProcess.pid == pid) {
                return appProcess.processName
            }
        }
        return null
    }

    fun getScreenWidth(): Int {
        return resources.displayMetrics.widthPixels
    }
}
