/*
 * Holds one daily-kindness record that is read from JSON by its Moshi adapter and passed between
 * Android components as a Parcelable; every field except tips is required and non-null.
 */
package jr.yaodian.repository.model.home

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class DailyKindnessEntity(
    val cityCode: Int,
    val content: String,
    val cover: String,
    val ganZhiYear: String,
    val high: String,
    val location: String,
    val low: String,
    val lunarMonthDay: String,
    val monthDay: String,
    val temper: String,
    val type: String,
    val week: String,
    val year: String,
    val tips:String?)
    :Parcelable
