/*
 * Application base that publishes itself through the static instance, sets SmartRefreshLayout's
 * default header and footer creators, and forces a Simplified Chinese locale on its resources.
 * getProcessName finds the current process's name by matching its pid against the running app
 * processes.
 */
package com.common.base

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Process
import app.click.RefreshFooterCreator
import app.click.RefreshHeaderCreator
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.Locale

open class BaseApplication : Application() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        lateinit var instance: BaseApplication
    }

    /**
     * 获取当前进程名，出错时返回 null
     */
    fun getProcessName(context: Context): String? {
        var processName: String? = null
        try {
            val pid: Int = Process.myPid()
            val mActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
            processName = ""

            // A null ActivityManager makes !! throw, and the catch turns that into a null result.
            // If no pid matches, the value set before the loop is returned.
            for(runningAppProcess in mActivityManager!!.runningAppProcesses){
                if(runningAppProcess.pid==pid){
                    processName = runningAppProcess.processName
                }
            }

        } catch (e: Exception) {
            processName = null
        }
        return processName
    }

    // 重写 getResources 设置默认语言
    override fun getResources(): Resources {
        // Every read resets the configuration to defaults with the Simplified Chinese locale
        // before returning the same Resources object.
        return super.getResources().apply {
            val configuration = Configuration().apply {
                setToDefaults()
                setLocale(Locale.SIMPLIFIED_CHINESE)
            }
            return this.apply {
                updateConfiguration(configuration,this.displayMetrics)
            }
        }
    }

    // 少量内容的快速初始化
    override fun onCreate() {
        // Set before the refresh creators and super.onCreate, so code reached from there can
        // already read instance.
        instance = this
        // 替换 SmartRefreshLayout Loading 相关样式
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(RefreshHeaderCreator)
        SmartRefreshLayout.setDefaultRefreshFooterCreator(RefreshFooterCreator)
        super.onCreate()
    }

}
