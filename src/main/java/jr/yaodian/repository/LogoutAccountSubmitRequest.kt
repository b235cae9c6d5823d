/*
 * Submits an account cancellation with mobile, code and reason through
 * getAccountSubmitBaseRespResult; the same code value is sent under both the code and sms_code
 * keys.
 */
package jr.yaodian.repository

import jr.yaodian.repository.network.BaseResp

suspend fun UserInfoRepository.logoutAccountSubmit(
    mobile: String,
    code: String,
    reason: String
): BaseResp<Any> = getAccountSubmitBaseRespResult {
    api.cancelAccount(
        mapOf(
            "mobile" to mobile,
            "code" to code,
            "sms_code" to code,
            "reason_txt" to reason,
        )
    )
}
