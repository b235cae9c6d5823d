/*
 * Requests an SMS for a mobile number with the given type and captcha, wrapped by
 * sendSmsBaseRespResult.
 */
package jr.yaodian.repository

import jr.yaodian.repository.network.BaseResp

suspend fun UserInfoRepository.sendSms(mobile: String, smsType: Int, captcha: String): BaseResp<Any> =
    sendSmsBaseRespResult {
        api.sendSms(mapOf("mobile" to mobile, "sms_type" to smsType, "captcha" to captcha))
    }
