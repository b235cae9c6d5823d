/*
 * Requests the default app list through defaultAppListBaseRespResult, so failures come back as
 * error BaseResp values instead of exceptions.
 */
package jr.yaodian.repository

import app.di.ApiContext
import app.ui2.DeviceUtils

suspend fun ApiContext.getDefaultAppList() =
    defaultAppListBaseRespResult {
        // The platform argument is "4" when DeviceUtils reports a Huawei device, otherwise "2".
        api.fetchAppListSimple(
            3,
            if (DeviceUtils.isHuaweiDevice()) {
                "4"
            } else {
                "2"
            },
            DeviceUtils.getAppVersionCode(context),
        )
    }
