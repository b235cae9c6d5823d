/*
 * Sends the given intro text to the anchor-update endpoint in an "intro" field.
 */
package jr.yaodian.repository

import jr.yaodian.repository.network.BaseResp

suspend fun LiveRepository.updateAnchorIntro(intro: String): BaseResp<*> {
    return api.updateAnchor(mutableMapOf<String, Any>("intro" to intro))
}
