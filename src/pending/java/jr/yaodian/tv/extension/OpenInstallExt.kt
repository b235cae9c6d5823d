package jr.yaodian.tv.extension

import android.text.TextUtils
import install.OpenInstallClient
import logging.AppLogger
import storage.MmkvStore

/**
 * 获取 OpenInstall 传入的参数，每个 storeKey 只处理一次
 */
fun getOpenInstallInfo(storeKey: String, action: (data: String) -> Unit) {
    // The flag is set only after non-empty data arrives, so an empty result leaves it unset and a
    // later call queries again.
    MmkvStore.store {
        if (decodeBool(storeKey).not()) {
            OpenInstallClient.getInstall { data, _ ->
                data?.data?.let {
                    AppLogger.info("getOpenInstallInfo:$data")
                    if (!TextUtils.isEmpty(it)) {
                        encode(storeKey, true)
                        action(it)
                    }
                }
            }
        }
    }
}
