/*
 * Paging cursor, an offset string plus a total count, that Moshi decodes from JSON and that can
 * travel in a Parcel.
 */
package jr.yaodian.tv.data.network

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageEntity(val offset: String,
                      val total: Int) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written offset then total, and createFromParcel must read them back in that same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(offset)
        dest.writeInt(total)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PageEntity> = object : Parcelable.Creator<PageEntity> {
            override fun createFromParcel(parcel: Parcel): PageEntity {
                // The !! throws if the parcel yields null where offset was expected.
                return PageEntity(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<PageEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
