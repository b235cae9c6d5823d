/*
 * Files a complaint about an object of the given type, with the reason and an empty evidence
 * field.
 */
package jr.yaodian.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserInfoRepository.addComplaint(id: String, type: Int, reason: String) =
    withContext(Dispatchers.IO) {
        getBaseRespResult {
            // id.toInt() runs inside getBaseRespResult, so a non-numeric id gives a response with
            // code -1 instead of an exception.
            api.addComplaint(
                mapOf(
                    "object_id" to id.toInt(),
                    "object_type" to type,
                    "reason" to reason,
                    "evidence" to ""
                )
            )
        }
    }
