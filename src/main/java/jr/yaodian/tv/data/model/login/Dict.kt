/*
 * Carries five nullable dictionary sections that DictJsonAdapter reads and writes; only mymenu can
 * be reassigned after construction.
 */
package jr.yaodian.tv.data.model.login

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Dict(
    val host: HostDictItem?,
    val sdk: SdkDictItem?,
    val video: VideoDictItem?,
    var mymenu: MyMenuDictItem?,
    val entry: EntryDictItem?,
):Parcelable
