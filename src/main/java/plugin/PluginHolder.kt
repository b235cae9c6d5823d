package plugin

import cn.jpush.android.api.JPluginPlatformInterface

/** The JPush vendor-channel plug-in of the main screen, held from its onStart to its onStop. */
object PluginHolder {
    var instance: JPluginPlatformInterface? = null
}
