/*
 * Represents one message: its text, title, avatar, sender and receiver ids, read flag, type,
 * timestamp and a nested Extend. It maps from JSON through Moshi and passes between Android
 * components as a Parcelable. In the parcel, fields follow declaration order, and extend is
 * written inline through its own writeToParcel. The Creator reads it back with Extend.CREATOR, so
 * both sides must keep the same sequence.
 */
package jr.yaodian.tv.data.model.message

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageEntity(
    @Json(name = "avatar")
    val avatar: String,
    @Json(name = "content")
    val content: String,
    @Json(name = "create_time")
    val createTime: Long,

    @Json(name = "extend")
    val extend: Extend,
    @Json(name = "is_read")
    val isRead: Int,
    @Json(name = "message_id")
    val messageId: Int,
    @Json(name = "receiver")
    val receiverId: Int,
    @Json(name = "sender")
    val senderId: Int,
    @Json(name = "title")
    val title: String,
    @Json(name = "type")
    val type: Int,
    @Json(name = "username")
    val username: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageEntity> = Creator()
    }

    class Creator : Parcelable.Creator<MessageEntity> {
        override fun createFromParcel(parcel: Parcel): MessageEntity {
            // Arguments are read in the order writeToParcel wrote them. The !! throws if a null
            // string was in the parcel. The Extend call reads exactly what Extend wrote: one or
            // two ints, then five strings.
            return MessageEntity(
                parcel.readString()!!, parcel.readString()!!,
                parcel.readLong(), Extend.CREATOR.createFromParcel(parcel),
                parcel.readInt(), parcel.readInt(),
                parcel.readInt(), parcel.readInt(),
                parcel.readString()!!, parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MessageEntity?> = arrayOfNulls(size)

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(content)
        parcel.writeLong(createTime)
        // No class name or header is written, so the reader must call Extend.CREATOR directly at
        // this same point.
        extend.writeToParcel(parcel, 0)
        parcel.writeInt(isRead)
        parcel.writeInt(messageId)
        parcel.writeInt(receiverId)
        parcel.writeInt(senderId)
        parcel.writeString(title)
        parcel.writeInt(type)
        // Any new field must be added at the same position here and in createFromParcel, or every
        // value after it is misread.
        parcel.writeString(username)
    }

}
