/*
 * Holds integer x and y, defaulting to the current screen width and height; parcelable and
 * JSON-serializable.
 */
package jr.yaodian.tv.data.model.log

import android.os.Parcelable
import com.blankj.utilcode.util.ScreenUtils
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ResEntity(
    val x: Int = ScreenUtils.getScreenWidth(),
    val y: Int = ScreenUtils.getScreenHeight()
) : Parcelable
