/*
 * Describes one menu entry; every property has a default, so a JSON object may omit any of its
 * five keys.
 */
package jr.yaodian.repository.model.user

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class MyMenuDictValue(
    val name: String = "",
    val title: String = "",
    val icon: String = "",
    val sort: Int = 0,
    val url: String = ""
) : Parcelable
