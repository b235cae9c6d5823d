/*
 * Posts a collect action to the action URL that the app dictionary lists for the given app id.
 */
package jr.yaodian.repository.network

import android.text.TextUtils

internal suspend fun commonRepositoryDoOrCancelCollection(
    commonRepository: CommonRepository,
    value: Int,
    appId: String,
    bizId: String
) = run {
    // first throws NoSuchElementException when no entry matches appId; only a null dictionary list
    // skips the lookup.
    val dictionaryInfo = commonRepository.getAppDicList()?.first { TextUtils.equals(it.appId, appId) }
    val url = dictionaryInfo?.actionUrl ?: ""
    val actionParams = mapOf(
        "action" to "collect",
        "value" to value,
        "app_id" to appId,
        "" to bizId
    )

    commonRepository.api.submitActionToUrl(url, actionParams)
}
