/*
 * Receives the install result and resumes a suspended coroutine with it. Non-empty data is parsed
 * into a WakeUpEntity with Moshi; storeKey is set to true in MMKV only after parsing succeeds, and
 * then the entity is returned. Empty data, or a parse exception, resumes with null and leaves the
 * flag unset, so a later call asks again.
 */
package jr.yaodian.login.ext

import com.fm.openinstall.model.AppData
import com.squareup.moshi.Moshi
import com.tencent.mmkv.MMKV
import jr.yaodian.repository.model.user.WakeUpEntity
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import com.fm.openinstall.listener.AppInstallListener
import com.fm.openinstall.model.Error
import logging.Logs

/**
 * 解析安装数据为WakeUpEntity，成功时记录storeKey，并恢复协程
 */
class OpenInstallCallback(
    private val storeKey: String, private val mmkv: MMKV, private val continuation: CancellableContinuation<WakeUpEntity?>
) : AppInstallListener {

    override fun onInstallFinish(appData: AppData?, error: Error?) {
        Logs.debug("getOpenInstallInfo $storeKey: $appData")
        val info = appData?.data
        // isNullOrEmpty also covers a null appData, since info is then null.
        if (info.isNullOrEmpty().not()) {
            val adapter = Moshi.Builder().build().adapter(WakeUpEntity::class.java)
            val entity = try {
                // fromJson can return null for a JSON null literal; the flag is still stored, and
                // null is resumed.
                adapter.fromJson(info!!)
            } catch (e: Exception) {
                Logs.debug("getOpenInstallInfo $storeKey parse failed: $e")
                // isActive guards against resuming a continuation that was cancelled or already
                // resumed, which would otherwise throw.
                if (continuation.isActive) continuation.resume(null)
                return
            }
            mmkv.encode(storeKey, true)
            if (continuation.isActive) continuation.resume(entity)
        } else if (continuation.isActive) continuation.resume(null)
    }
}
