/*
 * Looks up the action URL for the given app id in appDicList and sends a pull request there with
 * the app and business ids.
 */
package jr.yaodian.repository.network

import android.text.TextUtils

suspend fun CommonRepository.fetchPullData(appId: String, bizId: String): BaseResp<jr.yaodian.repository.model.video.PullPlayDataEntity> {
    // A null appDicList yields an empty URL, but a non-null list with no matching app id makes
    // first throw.
    val baseUrl = appDicList?.first{ TextUtils.equals(it.appId, appId) }?.actionUrl?:""
    val params = mapOf("action" to "pull",
            "app_id" to appId,
            "" to bizId,
            )
    return api.fetchPullPlayData(baseUrl, params)
}
