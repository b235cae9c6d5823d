/*
 * Sends a startup-info request for the given id through setStartUpBaseRespResult, which reports
 * failures as BaseResp error codes.
 */
package jr.yaodian.repository

import app.di.ApiContext
import app.ui2.DeviceUtils

suspend fun ApiContext.setStartUp(id: Int, version: Int?) =
    setStartUpBaseRespResult {
        // A null version is sent as -1; the platform argument is "4" on Huawei devices, else "2".
        api.fetchStartupInfo(
            id,
            version ?: -1,
            3,
            if (DeviceUtils.isHuaweiDevice()) {
                "4"
            } else {
                "2"
            },
            DeviceUtils.getAppVersionCode(context),
        )
    }
