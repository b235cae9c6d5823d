/*
 * Paging state: an offset string, a total count and a cursor that defaults to "0". It is made
 * Parcelable by hand, with writeToParcel and CREATOR kept in one field order.
 */
package jr.yaodian.repository.network

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageEntity(val offset: String,
                      val total: Int,
                      val cursor: String = "0") : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must stay in the same order as createFromParcel reads: offset string, total int, cursor string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(offset)
        dest.writeInt(total)
        dest.writeString(cursor)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PageEntity> = object : Parcelable.Creator<PageEntity> {
            override fun createFromParcel(parcel: Parcel): PageEntity {
                // A null string read from the parcel falls back to "" for offset and to "0" for
                // cursor, the same as the cursor default.
                return PageEntity(parcel.readString() ?: "", parcel.readInt(), parcel.readString() ?: "0")
            }

            override fun newArray(size: Int): Array<PageEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
