/*
 * Payment outcome with only resultStatus, typed as ShareResponse for onSuccess.
 */
package app.social

data class PayResp(
    val resultStatus: String
): ShareResponse()
