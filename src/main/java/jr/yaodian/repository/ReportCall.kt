/*
 * Packs every report argument into one map and sends it through the api's reportLive call. The
 * keys are fixed strings, and appId alone goes under the underscored key app_id.
 */
package jr.yaodian.repository

import jr.yaodian.repository.network.BaseResp

suspend fun LiveRepository.reportCall(
    type: Int,
    contentType: Int,
    appId: String,
    refId: String,
    refObj: String,
    refUid: String,
    extend: Map<String, Any>,
    desc: String,
    pics: List<String>,
): BaseResp<*> {
    return api.reportLive(
        mapOf(
            "type" to type,
            "contentType" to contentType,
            "app_id" to appId,
            "refId" to refId,
            "refObj" to refObj,
            "refUid" to refUid,
            "extend" to extend,
            "desc" to desc,
            "pics" to pics
        )
    )
}
