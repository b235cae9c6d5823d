/*
 * A thin extension that returns the api's loginLive result as is, with no exception handling.
 */
package jr.yaodian.repository

import jr.yaodian.repository.network.BaseResp

suspend fun LiveRepository.loginLiveCall(): BaseResp<*> {
    return api.loginLive()
}
