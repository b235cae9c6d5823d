package jr.yaodian.tv.extension

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable holder for a phone number, operator type, and terms text with its URL, every field
 * defaulting to an empty string.
 */
@Parcelize
data class JVerificationEntity(
    var phoneNum: String = "",
    var operatorType: String = "",
    var terms: String = "",
    var termsUrl: String = ""
) : Parcelable
