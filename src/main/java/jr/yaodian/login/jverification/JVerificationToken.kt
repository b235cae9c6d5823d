package jr.yaodian.login.jverification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 取号数据
 */
@Parcelize
data class JVerificationToken(
    var token: String? = "",//token
    var saveTime: Long = 0//时间戳
) : Parcelable
