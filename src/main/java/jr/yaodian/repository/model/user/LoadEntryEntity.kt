package jr.yaodian.repository.model.user

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jr.yaodian.repository.model.home.AppUpdateEntity
import kotlinx.parcelize.Parcelize

/**
 * The answer of entry/load (login, token refresh, start-up), as UserInfoRepository.loadEntry and
 * saveLoadEntryToStore use it; its counterpart in the older version is that version's LoadEntryEntity.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class LoadEntryEntity(
    val dict: Dict?,
    val tips: List<Tip>?,
    val user: UserInfoEntity?,
    //跟首页的升级接口一样，但有的时候会是null
    val version: AppUpdateEntity?,
    @Json(name = "rulenumlist")
    val ruleNumList: List<String>?
) : Parcelable
