package jr.yaodian.login.ext

import android.content.Context
import app.ui2.MmkvHelper
import com.fm.openinstall.OpenInstall
import jr.yaodian.repository.model.user.WakeUpEntity
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 获取wakeUp
 */
suspend fun getOpenInstallInfo(storeKey: String): WakeUpEntity? = suspendCancellableCoroutine {
    MmkvHelper.withMmkv { mmkv -> mmkv.run {
        // Install data is fetched once per storeKey; after a successful parse the key is stored as
        // true, and later calls resume with null at once.
        if (!decodeBool(storeKey)) {//如果没调用过，直接调用接口获取
            // The store and continuation go to the callback so it can record the key and resume.
            val callback = OpenInstallCallback(storeKey, this, it)//开启协程回调处理
            // Before init the SDK answers with no data; otherwise it fetches the install data.
            OpenInstall.getInstall(callback)
        } else if (it.isActive) it.resume(null)//判断协程，如果有直接恢复（执行）
    } }
}

/**
 * OpenInstall：初始化
 */
fun initOpenInstall(context: Context) {
    // The SDK reads its AppKey from the manifest (com.openinstall.APP_KEY) and starts once.
    OpenInstall.init(context)
}
