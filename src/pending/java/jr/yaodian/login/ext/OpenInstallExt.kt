package jr.yaodian.login.ext

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Message
import android.os.Process
import android.text.TextUtils
import app.device.d_2
import app.device.f0_2
import app.device.h0_2
import app.ui2.MmkvHelper
import java.lang.ref.WeakReference
import java.util.Objects
import jr.yaodian.repository.model.user.WakeUpEntity
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import app.analytics.a_2
import app.analytics.b_2

/**
 * 获取wakeUp
 */
suspend fun getOpenInstallInfo(storeKey: String): WakeUpEntity? = suspendCancellableCoroutine {
    MmkvHelper.withMmkv { it.run {
        // Install data is fetched once per storeKey; after a successful parse the key is stored as
        // true, and later calls resume with null at once.
        if (!decodeBool(storeKey)) {//如果没调用过，直接调用接口获取
            // The store and continuation go to the callback so it can record the key and resume.
            val callback = OpenInstallCallback(storeKey, this, it)//开启协程回调处理
            //b_2.a()为false时直接回调空数据，否则向SDK的Handler发送获取安装数据的消息
            if (!b_2.a()) callback.a(null, null)
            else {
                val sdk = b_2.a
                Objects.requireNonNull(sdk)
                String.format("getInstallData")
                val handler = sdk.b
                Objects.requireNonNull(handler)
                val message = Message.obtain()
                message.what = 3
                message.obj = d_2(false, 10, callback)
                handler.sendMessage(message)
            }
        } else if (it.isActive) it.resume(null)//判断协程，如果有直接恢复（执行）
    } }
}

/**
 * OpenInstall：初始化
 */
fun initOpenInstall(context: Context) {
    val keyInstallCallback = a_2()
    //读取AndroidManifest中配置的AppKey
    val registrationKeyValue = f0_2.a(context, "com.openinstall.APP_KEY")
    val registrationKey = if (registrationKeyValue != null) {
        try {
            registrationKeyValue.toString()
        } catch (e: Exception) {
            ""
        }
    } else ""
    // A missing or empty AppKey fails fast instead of starting the SDK unconfigured.
    if (TextUtils.isEmpty(registrationKey)) {
        throw IllegalArgumentException("\u8bf7\u5728AndroidManifest.xml\u4e2d\u914d\u7f6eOpenInstall\u63d0\u4f9b\u7684AppKey")
    }
    //当前activity
    val activity = (context as? Activity)?.let { WeakReference(it) }
    val appContext = context.applicationContext
    if (TextUtils.isEmpty(registrationKey)) {
        throw IllegalArgumentException("\u8bf7\u524d\u5f80OpenInstall\u63a7\u5236\u53f0\u7684 \u201cAndroid\u96c6\u6210\u201d -> \u201cAndroid\u5e94\u7528\u914d\u7f6e\u201d \u4e2d\u83b7\u53d6AppKey")
    }
    String.format("SDK Version : 2.6.1")
    //判断当前进程名是否与包名一致（是否为主进程）
    val myPid = Process.myPid()
    val activityManager = appContext.getSystemService("activity") as ActivityManager?
    var isMainProcess = false
    // If the process list is unavailable or lacks this pid, isMainProcess stays false; init still
    // continues.
    activityManager?.runningAppProcesses?.firstOrNull { it.pid == myPid }?.let {
        isMainProcess = appContext.applicationInfo.packageName == it.processName
    }
    if (!isMainProcess) {
        String.format("\u591a\u4e2a\u8fdb\u7a0b\u8c03\u7528init\uff0c\u5c06\u5bfc\u81f4\u83b7\u53d6\u53c2\u6570\u5931\u8d25\uff0c\u7edf\u8ba1\u6570\u636e\u5f02\u5e38")
    }
    //是否加密，未配置或解析失败时为true
    if (b_2.c == null) {
        val encryptValue = f0_2.a(appContext, "com.openinstall.ENCRYPT")
        b_2.c = if (encryptValue != null) {
            try {
                encryptValue.toString().toBoolean()
            } catch (e: Exception) {
                true
            }
        } else true
    }
    // The flag checked under this lock makes setup run at most once across concurrent calls; the
    // inner double-checked lock creates the shared instance only once.
    synchronized(b_2::class.java) {
        if (!b_2.b) {
            if (b_2.a == null) {
                if (h0_2.g == null) {
                    synchronized(h0_2::class.java) {
                        if (h0_2.g == null) {
                            h0_2.g = h0_2(appContext, registrationKey, keyInstallCallback)
                        }
                    }
                }
                b_2.a = h0_2.g
                b_2.a.a(b_2.c, activity)
            }
            b_2.b = true
        }
    }
}
