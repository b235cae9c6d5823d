/*
 * Reads and writes ShareAndSettingEntity as a JSON object whose key toggle maps to the switch
 * property and share_friends to shareFriends. fromJson walks the object once, hands each known key
 * to a nested adapter taken from Moshi at construction, and skips unknown keys. A bit mask records
 * which keys appeared. If all five appeared, it calls the primary constructor; otherwise it uses a
 * cached defaults-aware constructor. toJson writes all five keys in the order of this options
 * list.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShareAndSettingEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ShareAndSettingEntity>() {
    /**
     * selectName returns a key's position in this list, so the branches 0 to 4 in fromJson must
     * follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("toggle", "share", "shareLocal", "share_friends",
            "context")

    private val switchEntityAdapter: JsonAdapter<SwitchEntity> =
            moshi.adapter(SwitchEntity::class.java, emptySet(), "switch")

    private val nullableShareEntityAdapter: JsonAdapter<ShareEntity?> =
            moshi.adapter(ShareEntity::class.java, emptySet(), "share")

    private val nullableShareFriendsEntityAdapter: JsonAdapter<ShareFriendsEntity?> =
            moshi.adapter(ShareFriendsEntity::class.java, emptySet(), "shareFriends")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "context")

    /**
     * Filled on the first fromJson call that meets a missing key, then reused; volatile makes the
     * stored constructor visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ShareAndSettingEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ShareAndSettingEntity)"

    override fun fromJson(reader: JsonReader): ShareAndSettingEntity {
        reader.beginObject()
        var switch: SwitchEntity? = null
        var share: ShareEntity? = null
        var shareLocal: ShareEntity? = null
        var shareFriends: ShareFriendsEntity? = null
        var context: String? = null
        // Starts with every bit set, and each key read clears its own bit (toggle is bit 0,
        // context bit 4), so a bit still set means that key was absent.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    switch = switchEntityAdapter.fromJson(reader)
                    // An explicit JSON null for toggle is rejected, while a missing toggle only
                    // leaves bit 0 set.
                    if (switch == null) {
                        throw Util.unexpectedNull("switch", "toggle", reader)
                    }
                    mask0 = mask0 and 0x0001.inv()
                }
                1 -> {
                    share = nullableShareEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }
                2 -> {
                    shareLocal = nullableShareEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0004.inv()
                }
                3 -> {
                    shareFriends = nullableShareFriendsEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0008.inv()
                }
                4 -> {
                    context = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0010.inv()
                }
            }
        }
        reader.endObject()
        // Clearing all five low bits gives 0xffffffe0. A payload with only toggle and share leaves
        // mask0 at 0xfffffffc and takes the else branch.
        return if (mask0 == 0xffffffe0.toInt()) {
            ShareAndSettingEntity(
                switch = switch as SwitchEntity,
                share = share,
                shareLocal = shareLocal,
                shareFriends = shareFriends,
                context = context
            )
        } else {
            // Kotlin's synthetic constructor takes the values, the mask and a marker, and applies
            // the declared default for each parameter whose bit is set.
            val localConstructor: Constructor<ShareAndSettingEntity>? = this.constructorRef ?:
                    ShareAndSettingEntity::class.java.getDeclaredConstructor(SwitchEntity::class.java,
                    ShareEntity::class.java, ShareEntity::class.java, ShareFriendsEntity::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor!!.newInstance(switch, share, shareLocal, shareFriends, context, mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ShareAndSettingEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("toggle")
        // share and shareLocal are both written through the same ShareEntity adapter.
        switchEntityAdapter.toJson(writer, value.switch)
        writer.name("share")
        nullableShareEntityAdapter.toJson(writer, value.share)
        writer.name("shareLocal")
        nullableShareEntityAdapter.toJson(writer, value.shareLocal)
        writer.name("share_friends")
        nullableShareFriendsEntityAdapter.toJson(writer, value.shareFriends)
        writer.name("context")
        nullableStringAdapter.toJson(writer, value.context)
        writer.endObject()
    }
}
