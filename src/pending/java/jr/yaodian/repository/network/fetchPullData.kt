package jr.yaodian.repository.network

import android.text.TextUtils
import ff.y_2

suspend fun CommonRepository.fetchPullData(appId: String, bizId: String): BaseResp<Any?>{
    val baseUrl = appDicList?.first{ TextUtils.equals(it.appId, appId) }?.actionUrl?:""
    val params = y_2.g("action" to "pull",
            "app_id" to appId,
            "" to bizId,
            )
    return clientApi.fetchPullPlayData(baseUrl, params)
}
