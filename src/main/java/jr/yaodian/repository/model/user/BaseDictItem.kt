/*
 * Parcelable base carrying a name and an integer version, open so subclasses can override both.
 */
package jr.yaodian.repository.model.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
open class BaseDictItem(
    open val name: String,
    open val version: Int
) : Parcelable
