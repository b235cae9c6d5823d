/*
 * Holds one video record parsed from JSON by Moshi and passes it between Android components as a
 * Parcelable. Moshi fills the constructor by the @Json key names and falls back to the Kotlin
 * defaults when a key is absent. writeToParcel and the Parcel constructor serialize the same 24
 * fields in one fixed order, and CREATOR uses that order to rebuild instances. Identity comes from
 * videoId alone, so equals and hashCode ignore every other field, including the mutable counters
 * and the follow state.
 */
package jr.yaodian.tv.data.model.video

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Counters such as comment, likes and share are kept as nullable strings that default to "0".
 * Numeric ids and sizes default to -1 when their key is missing.
 */
@JsonClass(generateAdapter = true)
data class VideoEntity(
        @Json(name = "avatar")
        val avatar: String = "",
        @Json(name = "comment")
        var comment: String? = "0",
        @Json(name = "cover_id")
        val coverId: Int = -1,
        @Json(name = "cover_url")
        val coverUrl: String = "",
        @Json(name = "create_time")
        val createTime: Long = -1,
        @Json(name = "duration")
        val duration: Long = -1,
        @Json(name = "file_id")
        val fileId: Int = -1,
        @Json(name = "height")
        val height: Int = -1,
        @Json(name = "latitude")
        val latitude: String = "",
        @Json(name = "likes")
        var likes: String? = "0",
        @Json(name = "longitude")
        val longitude: String = "",
        @Json(name = "rural")
        val rural: String = "",
        @Json(name = "share")
        var share: String? = "0",
        @Json(name = "status")
        var status: Int = -1,
        @Json(name = "title")
        val title: String = "",
        @Json(name = "topic")
        val topic: String = "",
        @Json(name = "uid")
        val uid: String = "",
        @Json(name = "username")
        val userName: String = "",
        @Json(name = "video_id")
        val videoId: String = "",
        @Json(name = "video_url")
        val videoUrl: String = "",
        @Json(name = "width")
        val width: Int = -1,
        @Json(name = "play")
        val play: String? = "",
        @Json(name = "is_follow")
        var isFollow: Boolean? = false,
        @Json(name = "rural_id")
        val ruralId: String? = ""
) : Parcelable {
    // Reads each value in exactly the order writeToParcel writes it, so reordering or adding a
    // field on only one side shifts every later value. The `!!` reads match the non-null String
    // properties and throw if a null string was written there.
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString(),
            // presence flag, then the value itself
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            parcel.readString()) {
    }

    // Two entities with the same videoId but different likes or status compare equal. Sets, maps
    // and list diffing will therefore treat them as the same item.
    override fun equals(other: Any?): Boolean {
        if (other !is VideoEntity) return false
        return TextUtils.equals(this.videoId, other.videoId)
    }

    // Built from videoId alone so that it stays consistent with equals.
    override fun hashCode(): Int {
        return videoId.hashCode()
    }

    override fun toString(): String {
        return "VideoEntity(avatar=$avatar, comment=$comment, coverId=$coverId, coverUrl=$coverUrl, createTime=$createTime, duration=$duration, fileId=$fileId, height=$height, latitude=$latitude, likes=$likes, longitude=$longitude, rural=$rural, share=$share, status=$status, title=$title, topic=$topic, uid=$uid, userName=$userName, videoId=$videoId, videoUrl=$videoUrl, width=$width, play=$play, isFollow=$isFollow, ruralId=$ruralId)"
    }

    // Writes fields in constructor order. Nullable strings are written as-is, while isFollow needs
    // the explicit presence flag below.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(comment)
        parcel.writeInt(coverId)
        parcel.writeString(coverUrl)
        parcel.writeLong(createTime)
        parcel.writeLong(duration)
        parcel.writeInt(fileId)
        parcel.writeInt(height)
        parcel.writeString(latitude)
        parcel.writeString(likes)
        parcel.writeString(longitude)
        parcel.writeString(rural)
        parcel.writeString(share)
        parcel.writeInt(status)
        parcel.writeString(title)
        parcel.writeString(topic)
        parcel.writeString(uid)
        parcel.writeString(userName)
        parcel.writeString(videoId)
        parcel.writeString(videoUrl)
        parcel.writeInt(width)
        parcel.writeString(play)
        // Writes 0 when isFollow is null and nothing more, otherwise 1 followed by the value. For
        // example, true becomes 1, 1 and false becomes 1, 0, which the constructor reads back as
        // true and false.
        parcel.writeInt(if (isFollow != null) 1 else 0)
        isFollow?.let {
            parcel.writeInt(if (it) 1 else 0)
        }
        parcel.writeString(ruralId)
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
    // unparcel this class.
    companion object CREATOR : Parcelable.Creator<VideoEntity> {
        override fun createFromParcel(parcel: Parcel): VideoEntity {
            return VideoEntity(parcel)
        }

        /**
         * Returns an array of nulls that the framework fills in when reading parcelled arrays.
         */
        override fun newArray(size: Int): Array<VideoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
