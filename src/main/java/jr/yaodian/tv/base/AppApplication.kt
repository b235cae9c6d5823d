package jr.yaodian.tv.base

import app.download.WeexJsExceptionHandler
import com.taobao.weex.InitConfig
import com.taobao.weex.WXSDKEngine
import com.telbevex.weex.CustomWXHttpAdapter
import com.telbevex.weex.GlideImageAdapter
import jr.yaodian.repository.RepositoryApplication
import jr.yaodian.tv.weex.CustomWXModule
import jr.yaodian.tv.weex.WxMessageListComponent
import jr.yaodian.tv.weex.WxPlayerListComponent
import jr.yaodian.tv.weex.WxVideoPlayerComponent

/**
 * The program's application (the manifest names it): the Hilt application of the shipped graph,
 * RepositoryApplication, under the name its view models ask for.
 */
class AppApplication : RepositoryApplication() {
    /** OpenInstall：初始化 */
    fun initOpenInstall() = jr.yaodian.login.ext.initOpenInstall(this)

    override fun onCreate() {
        // Weex: the engine, then the app's module and native views, as LiveApplication registers its own
        try {
            WXSDKEngine.initialize(this, InitConfig.Builder().setHttpAdapter(CustomWXHttpAdapter(applicationContext)).setImgAdapter(GlideImageAdapter())
                .setJSExceptionAdapter(WeexJsExceptionHandler()).build())
            WXSDKEngine.registerModule("AppTool", CustomWXModule::class.java)
            WXSDKEngine.registerComponent("video-player", WxVideoPlayerComponent::class.java)
            WXSDKEngine.registerComponent("player-list", WxPlayerListComponent::class.java)
            WXSDKEngine.registerComponent("message-list", WxMessageListComponent::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onCreate()
    }
}
