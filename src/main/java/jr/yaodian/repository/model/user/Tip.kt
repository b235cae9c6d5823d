/*
 * A Parcelable, Moshi-readable tip whose equality and hash depend on id alone.
 */
package jr.yaodian.repository.model.user

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Tip(
        var desc: String,
        val id: Int,
        @Json(name = "show_count")
        var showCount: Int,
        var title: String
) : Parcelable {
        /**
         * Two Tips with the same id are equal even if desc, showCount or title differ, and
         * changing those vars leaves the hash unchanged.
         */
        override fun equals(other: Any?): Boolean {
                return if(other !is Tip) false
                else return other.id == this.id
        }

        override fun hashCode(): Int {
                return id.hashCode()
        }
}
