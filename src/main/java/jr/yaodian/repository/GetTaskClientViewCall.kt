/*
 * Passes a video id straight to DealApi.getClientTaskView. The return type is inferred from that
 * method.
 */
package jr.yaodian.repository

import api.DealApi

suspend fun getTaskClientViewCall(api: DealApi, videoId: String) =
        api.getClientTaskView(videoId)
