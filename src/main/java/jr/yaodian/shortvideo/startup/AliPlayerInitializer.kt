/*
 * Sets up the player's local video cache when androidx.startup runs this initializer: caching goes
 * under the app's internal cache directory, and old cache files are cleared.
 */
package jr.yaodian.shortvideo.startup

import android.content.Context
import com.aliyun.player.AliPlayerGlobalSettings
import com.blankj.utilcode.util.PathUtils
import androidx.startup.Initializer

class AliPlayerInitializer : Initializer<Unit> {

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        // An empty list means no other initializer has to run before this one.
        return arrayListOf()
    }

    override fun create(context: Context) {
        AliPlayerGlobalSettings.enableLocalCache(true, 100 * 1024 , PathUtils.getInternalAppCachePath() + "/videoLocalCache")
        // 60 * 24 * 7 gives 10080, the number of minutes in one week.
        AliPlayerGlobalSettings.setCacheFileClearConfig((60 * 24 * 7).toLong(), 2048, 0)
    }
}
