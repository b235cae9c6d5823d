/*
 * Fetches the home app list for the current user id through homeAppListBaseRespResult, which turns
 * thrown errors into BaseResp error codes.
 */
package jr.yaodian.repository

import app.di.ApiContext
import app.ui2.DeviceUtils

suspend fun ApiContext.getHomeAppList() =
    homeAppListBaseRespResult {
        // Differs from getMyAppList only in the first argument, 20 here instead of 11.
        api.fetchAppList(
            20,
            3,
            UserInfoManager.getUserId(),
            if (DeviceUtils.isHuaweiDevice()) {
                "4"
            } else {
                "2"
            },
            DeviceUtils.getAppVersionCode(context),
        )
    }
