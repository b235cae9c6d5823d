/*
 * Sets up the application process. In attachBaseContext on Android P and newer, any process whose
 * name differs from the package name gets its own WebView data directory suffix before multidex is
 * installed. onCreate does the Weex setup only in the process whose name equals the package name:
 * it builds the HTTP, image and JS exception adapters, initializes the engine, sets a VM policy
 * and then registers the "LiveAppTool" module. onTerminate calls MMKV.onExit before the
 * superclass.
 */
package jr.yaodian.live.base

import android.content.Context
import android.os.Build
import android.os.StrictMode
import android.text.TextUtils
import android.webkit.WebView
import androidx.multidex.MultiDex
import com.telbevex.weex.CustomWXHttpAdapter
import com.telbevex.weex.GlideImageAdapter
import com.taobao.weex.InitConfig
import com.taobao.weex.WXSDKEngine
import com.tencent.mmkv.MMKV
import jr.yaodian.live.weex.CustomLiveWXModule
import jr.yaodian.repository.RepositoryApplication
import app.download.WeexJsExceptionHandler

class LiveApplication : RepositoryApplication() {

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Non-main processes need their own WebView data directory
            (getProcessName(this) ?: "jr.yaodian.live").also {
                if (!TextUtils.equals(it, packageName)) {
                    WebView.setDataDirectorySuffix(it)
                }
            }
        }
        MultiDex.install(this)
    }

    override fun onCreate() {
        // The same fallback applies here, so an unreadable name counts as the main process only
        // when the fallback equals packageName.
        val processName = getProcessName(this) ?: "jr.yaodian.live"
        if (!TextUtils.equals(processName, packageName)) {
            // This early return also skips super.onCreate(), so RepositoryApplication's own
            // onCreate runs only in the main process.
            return
        }
        // Any exception from the Weex setup is printed and swallowed, so super.onCreate() below
        // still runs.
        try {
            //初始化Weex
            val imageAdapter = GlideImageAdapter()
            val httpAdapter = CustomWXHttpAdapter(applicationContext)
            val jsExceptionHandler = WeexJsExceptionHandler()
            val sdkConfig = InitConfig.Builder()
                .setHttpAdapter(httpAdapter)
                .setImgAdapter(imageAdapter)
                .setJSExceptionAdapter(jsExceptionHandler)
                .build()
            // Custom modules are registered only after initialize.
            WXSDKEngine.initialize(this, sdkConfig)

            // This replaces the whole VM policy with one that only detects file URI exposure.
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().detectFileUriExposure().build())

            //注册自定义模块
            WXSDKEngine.registerModule("LiveAppTool", CustomLiveWXModule::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onCreate()
    }

    override fun onTerminate() {
        MMKV.onExit()
        super.onTerminate()
    }
}
