/*
 * Open Parcelable base holding a name and a version, with @Parcelize generating the parcel code.
 */
package jr.yaodian.tv.data.model.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
open class BaseDictItem(
    open val name: String,
    open val version: Int
) : Parcelable
