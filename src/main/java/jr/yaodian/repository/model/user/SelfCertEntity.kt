/*
 * Holds four nullable, mutable fields. Moshi generates its JSON adapter, while the class writes
 * its Parcel form by hand. writeToParcel and Creator.createFromParcel must use one order: name
 * string, age flag and value, gender flag and value, nationality string. Android finds the Creator
 * through the static CREATOR field.
 */
package jr.yaodian.repository.model.user

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelfCertEntity
    (
        //姓名
        @Json(name = "name")
        var name: String?,
        //年龄
        @Json(name = "age")
        var age: Int?,

        //性别
        @Json(name ="gender") var gender: Int? ,

        //民族
        @Json(name = "nationality") var nationality: String?
) : Parcelable {
    // The parcel holds no file descriptors, so no content flags are reported.
    override fun describeContents(): Int {
        return 0
    }


    // Nullable ints are written as a presence flag followed by the value.
    override fun writeToParcel(out: Parcel, flags: Int) {


        out.writeString(name)
        if (age == null) {
            out.writeInt(0)
        } else {
            // Example: age 30 writes 1 then 30, while a null age writes only 0, so the reader must
            // check the flag before reading a value.
            out.apply { writeInt(1) }
                .apply { writeInt(age!!) }
        }

        if (gender == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            gender?.let { out.writeInt(it) }
        }

        out.writeString(nationality)
    }

    class Creator : Parcelable.Creator<SelfCertEntity> {


        override fun createFromParcel(parcel: Parcel): SelfCertEntity {
            // Arguments follow the write order. Each readInt flag decides whether the next int is
            // read, so reading one out of order would shift every later field.
            return SelfCertEntity(


                parcel.readString(),
                if (parcel.readInt() == 0)
                    null
                else
                    parcel.readInt(),
                if (parcel.readInt() == 0)
                    null
                else
                    parcel.readInt(),
                parcel.readString(),
            )
        }


        /**
         * Returns a null-filled array, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<SelfCertEntity?> {
            return arrayOfNulls<SelfCertEntity>(size)
        }


    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcel machinery
         * looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SelfCertEntity> = Creator()
    }


}
