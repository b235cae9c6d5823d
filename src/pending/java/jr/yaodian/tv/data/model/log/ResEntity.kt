package jr.yaodian.tv.data.model.log

import android.os.Parcelable
import com.blankj.utilcode.util.v_2
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Omitted fields fall back to defaults evaluated at construction, not to zero.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ResEntity(
    val x: Int = v_2.c(),
    val y: Int = v_2.b()
) : Parcelable
