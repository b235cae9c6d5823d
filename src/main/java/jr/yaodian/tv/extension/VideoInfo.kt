/*
 * Holds one video's metadata, cover path and file path, and lets it pass between Android
 * components as a Parcelable. writeToParcel and createFromParcel must list the fields in the same
 * order.
 */
package jr.yaodian.tv.extension

import android.os.Parcel
import android.os.Parcelable

data class VideoInfo(
    var duration: Long = 0,
    var width: String = "",
    var height: String = "",
    var picturePath: String = "",
    var videoPath: String = "",
    var fileLength: Long = 0,
    var bitrate: String = "",
    var isNeedDelete: Boolean = false
) : Parcelable {
    /**
     * This order is the one createFromParcel reads back; adding or moving a field means changing
     * both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(duration)
        parcel.writeString(width)
        parcel.writeString(height)
        parcel.writeString(picturePath)
        parcel.writeString(videoPath)
        parcel.writeLong(fileLength)
        parcel.writeString(bitrate)
        // The Boolean is written as 1 or 0 and read back as != 0.
        parcel.writeInt(if (isNeedDelete) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoInfo> {
        override fun createFromParcel(parcel: Parcel): VideoInfo {
            return VideoInfo(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<VideoInfo?> {
            return arrayOfNulls(size)
        }
    }
}
