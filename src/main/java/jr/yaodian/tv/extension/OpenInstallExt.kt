/*
 * Reads install parameters from OpenInstall no more than once per storeKey, keeping a stored
 * boolean flag to record that a non-empty payload was passed to action.
 */
package jr.yaodian.tv.extension

import android.text.TextUtils
import com.fm.openinstall.OpenInstall
import logging.AppLogger
import app.ui2.MmkvHelper

/**
 * 获取 OpenInstall 传入的参数，每个 storeKey 只处理一次
 */
fun getOpenInstallInfo(storeKey: String, action: (data: String) -> Unit) {
    MmkvHelper.store {
        if (decodeBool(storeKey).not()) {
            OpenInstall.getInstall { data, _ ->
                data?.data?.let {
                    AppLogger.info("getOpenInstallInfo:$data")
                    if (!TextUtils.isEmpty(it)) {
                        // The flag is set only for a non-empty payload, so a null or empty result
                        // leaves it unset and a later call asks OpenInstall again.
                        encode(storeKey, true)
                        action(it)
                    }
                }
            }
        }
    }
}
