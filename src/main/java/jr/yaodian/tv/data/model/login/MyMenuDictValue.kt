/*
 * Menu entry with name, title, icon, sort and url, each defaulting to empty or zero, so it can be
 * built from any subset of arguments.
 */
package jr.yaodian.tv.data.model.login

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class MyMenuDictValue(
    val name: String = "",
    val title: String = "",
    val icon: String = "",
    val sort: Int = 0,
    val url: String = ""
) : Parcelable
