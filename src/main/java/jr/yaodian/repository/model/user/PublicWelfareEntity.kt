/*
 * Carries one record of fifteen fields, all required and non-null. Moshi reads and writes it
 * through PublicWelfareEntityJsonAdapter, and Parcelize lets it travel between Android components.
 */
package jr.yaodian.repository.model.user

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Each Json name equals its property name, so the wire keys match the Kotlin names; donateNum and
 * donateAmount are strings while selfDonateNum and canDonate are ints.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class PublicWelfareEntity(
    @Json(name = "projId")
    val projId: String,
    @Json(name = "projFeedId")
    val projFeedId: String,
    @Json(name = "areaName")
    val areaName: String,
    @Json(name = "tasks")
    val tasks: List<String>,
    @Json(name = "donateNum")
    val donateNum: String,
    @Json(name = "donateAmount")
    val donateAmount: String,
    @Json(name = "simple")
    val simple: String,
    @Json(name = "detail")
    val detail: String,
    @Json(name = "plan")
    val plan: String,
    @Json(name = "recordNo")
    val recordNo: String,
    @Json(name = "orgName")
    val orgName: String,
    @Json(name = "selfDonateNum")
    val selfDonateNum: Int,
    @Json(name = "canDonate")
    val canDonate: Int,
    @Json(name = "typeNames")
    val typeNames: List<String>,
    @Json(name = "progress")
    val progress: List<String>
): Parcelable
