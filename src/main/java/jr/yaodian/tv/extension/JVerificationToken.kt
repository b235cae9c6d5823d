package jr.yaodian.tv.extension

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable token paired with a saveTime. The token defaults to an empty string but may be null,
 * and saveTime defaults to zero.
 */
@Parcelize
data class JVerificationToken(
    var token: String? = "",
    var saveTime: Long = 0L // token保存时的时间
) : Parcelable
