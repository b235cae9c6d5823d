/*
 * Carries six nullable integer switches, read from JSON by a Moshi adapter and passed between
 * Android components as a Parcelable.
 */
package jr.yaodian.repository.model.video

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class MoreActionEntity(val delOnOff: Int?, val privateOnOff: Int?, val topOnOff: Int?, val reportOnOff: Int?,
        val forbidenOnOff: Int?, val siteShareOnOff: Int?):Parcelable{

}
