/*
 * Data class for the login entry payload, parcelable and JSON-mapped, whose dict and tips are
 * required while user and version may be null.
 */
package jr.yaodian.tv.data.model.login

import jr.yaodian.repository.model.user.Tip
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import jr.yaodian.tv.data.model.home.AppUpdateEntity
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LoadEntryEntity(
    val dict: Dict,
    val tips: List<Tip>,
    val user: UserInfoEntity?,
    val version: AppUpdateEntity?//跟首页的升级接口一样，但有的时候会是null
) : Parcelable
