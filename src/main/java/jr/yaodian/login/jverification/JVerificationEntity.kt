package jr.yaodian.login.jverification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 取号数据
 */
@Parcelize
data class JVerificationEntity(
    @JvmField
    var phoneNum: String = "",//电话号码
    var operatorType: String = "",//运营商类型
    var terms: String = "",//条款1
    var termsUrl: String = ""//条款1链接
) : Parcelable
