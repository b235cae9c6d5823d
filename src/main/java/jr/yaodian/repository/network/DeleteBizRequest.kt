package jr.yaodian.repository.network

import android.text.TextUtils

suspend fun CommonRepository.deleteBizRequest(
    appId: String,
    bizId: String,
): BaseResp<Any?> {

    // Look up the action URL registered for this app in the cached dictionary
    val url = getAppDicList()?.first { TextUtils.equals(it.appId, appId) }?.actionUrl ?: ""


    val requestDataMap = mapOf(
        "action" to "del",
        "app_id" to appId,
        "" to bizId
    )
    return api.submitStatToUrl(url, requestDataMap)

}
