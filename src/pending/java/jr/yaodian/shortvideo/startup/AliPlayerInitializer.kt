package jr.yaodian.shortvideo.startup

import android.content.Context
import com.aliyun.player.AliPlayerGlobalSettings
import com.blankj.utilcode.util.o_2
import j1.b_2

class AliPlayerInitializer : b_2<Unit> {

    override fun dependencies(): List<Class<out b_2<*>>> {
        return arrayListOf()
    }

    /**
     * Sets a 100 * 1024 memory cache with its local cache in a videoLocalCache folder.
     */
    override fun a(context: Context) {
        AliPlayerGlobalSettings.enableLocalCache(true, 100 * 1024 , o_2.b() + "/videoLocalCache")
        // 60 * 24 * 7 = 10080, one week counted in minutes; 2048 caps the cache size.
        AliPlayerGlobalSettings.setCacheFileClearConfig((60 * 24 * 7).toLong(), 2048, 0)
    }
}
