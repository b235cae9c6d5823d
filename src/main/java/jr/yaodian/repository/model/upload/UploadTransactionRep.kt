/*
 * Carries a reply for one upload transaction: tranId is required, while code and msg have defaults
 * that apply when they are absent from the JSON.
 */
package jr.yaodian.repository.model.upload

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class UploadTransactionRep(
    @Json(name = "tran_id")
    val tranId: String,
    @Json(name = "code")
    val code: Int = 0,
    @Json(name = "msg")
    val msg: String = "",
) : Parcelable
