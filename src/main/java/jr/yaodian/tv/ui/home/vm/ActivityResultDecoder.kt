/*
 * Decodes the saved app update record from MMKV when invoked with an MMKV instance and returns it,
 * or null when none is stored.
 */
package jr.yaodian.tv.ui.home.vm

import android.app.Activity
import android.text.TextUtils

import androidx.activity.result.ActivityResult

import com.tencent.mmkv.MMKV

import jr.yaodian.repository.model.home.AppUpdateEntity

internal class ActivityResultDecoder(
    private val result: ActivityResult,
    private val model: MainViewModel,
) : (MMKV) -> AppUpdateEntity? {

    override fun invoke(mmkv: MMKV): AppUpdateEntity? {
        var update: AppUpdateEntity? =
            mmkv.decodeParcelable("download_apk_version_info", AppUpdateEntity::class.java)
        if (update != null) {
            // Only an OK result publishes the path; any other result still returns the record
            // unchanged.
            if (result.resultCode == Activity.RESULT_OK) {
                val path = update.downloadedApkPath
                if (!TextUtils.isEmpty(path)) {
                    // 发布已下载的安装包路径
                    model.message.value = (path)
                }
            }
        }
        return update
    }
}
