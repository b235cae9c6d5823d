/*
 * Converts a JSON object with twelve known keys into a SwitchEntity and back, sending every value
 * through one shared SwitchItemEntity adapter. fromJson accepts keys in any order, skips unknown
 * ones and clears one bit of a mask for each recognised key. If all twelve were seen it calls the
 * ordinary constructor; otherwise it calls Kotlin's default-argument constructor through
 * reflection, passing the mask so properties whose key never appeared take their defaults. That
 * reflected constructor is looked up on first need and cached in a volatile field, and toJson
 * writes the same twelve keys so its output reads back through fromJson.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class SwitchEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SwitchEntity>() {

    /**
     * Positions here are the indices selectName returns and the when branches and mask bits match
     * on, so reordering or inserting a name must be mirrored in both; note that the JSON keys
     * "permissions" and "set_private" feed the permissions and setPrivate properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "wechat",
            "circle_friends",
            "good_friends",
            "permissions",
            "delete",
            "report",
            "shielding",
            "top",
            "cancel_top",
            "set_private",
            "public",
            "download"
        )

    /**
     * One adapter instance serves all twelve keys because every property has the same nullable
     * item type.
     */
    private val nullableSwitchItemEntityAdapter: JsonAdapter<SwitchItemEntity?> =
        moshi.adapter(SwitchItemEntity::class.java, emptySet(), "wechat")

    override fun toString(): String = "GeneratedJsonAdapter(${"SwitchEntity"})"

    /**
     * A JSON null for a known key is stored as null and still counts as present, so that property
     * gets null rather than its default.
     */
    override fun fromJson(reader: JsonReader): SwitchEntity {
        var entity_wechat: SwitchItemEntity? = null
        var entity_circleFriends: SwitchItemEntity? = null
        var entity_goodFriends: SwitchItemEntity? = null
        var entity_permission: SwitchItemEntity? = null
        var entity_delete: SwitchItemEntity? = null
        var entity_report: SwitchItemEntity? = null
        var entity_shielding: SwitchItemEntity? = null
        var entity_top: SwitchItemEntity? = null
        var entity_cancelTop: SwitchItemEntity? = null
        var entity_private: SwitchItemEntity? = null
        var entity_public: SwitchItemEntity? = null
        var entity_download: SwitchItemEntity? = null
        reader.beginObject()
        // Starts with all 32 bits set; bit i is cleared when the key at options index i is read,
        // so a bit still set at the end means the key was absent.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their whole value so the reader
                    // stays positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    entity_wechat = nullableSwitchItemEntityAdapter.fromJson(reader)
                    // A repeated key overwrites the earlier value, and since its bit is already
                    // clear the mask does not change.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    entity_circleFriends = nullableSwitchItemEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    entity_goodFriends = nullableSwitchItemEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    entity_permission = nullableSwitchItemEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    entity_delete = nullableSwitchItemEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    entity_report = nullableSwitchItemEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    entity_shielding = nullableSwitchItemEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    entity_top = nullableSwitchItemEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    entity_cancelTop = nullableSwitchItemEntityAdapter.fromJson(reader)
                    // The pattern continues in hex: 0x100 (256) for index 8 up to 0x800 (2048) for
                    // index 11.
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    entity_private = nullableSwitchItemEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    entity_public = nullableSwitchItemEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    entity_download = nullableSwitchItemEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
            }
        }
        reader.endObject()
        // All twelve fields present: no defaults needed
        return if (mask0 == 0xfffff000.toInt()) {
            SwitchEntity(
                entity_wechat,
                entity_circleFriends,
                entity_goodFriends,
                entity_permission,
                entity_delete,
                entity_report,
                entity_shielding,
                entity_top,
                entity_cancelTop,
                entity_private,
                entity_public,
                entity_download,
            )
        } else {
            // Example: with only "wechat" and "top" in the JSON, bits 0 and 7 are cleared and the
            // mask is 0xffffff7e, not 0xfffff000, so this branch runs. The signature is twelve
            // item parameters, then the int mask, then the marker type, matching what Kotlin emits
            // for default arguments.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SwitchEntity> = this.constructorRef
                ?: SwitchEntity::class.java.getDeclaredConstructor(
                    SwitchItemEntity::class.java,
                    SwitchItemEntity::class.java,
                    SwitchItemEntity::class.java,
                    SwitchItemEntity::class.java,
                    SwitchItemEntity::class.java,
                    SwitchItemEntity::class.java,
                    SwitchItemEntity::class.java,
                    SwitchItemEntity::class.java,
                    SwitchItemEntity::class.java,
                    SwitchItemEntity::class.java,
                    SwitchItemEntity::class.java,
                    SwitchItemEntity::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also{this.constructorRef = it}
            // The trailing null fills the marker parameter, and the mask tells the constructor
            // which of the twelve arguments to replace with defaults.
            localConstructor.newInstance(
                    entity_wechat,
                    entity_circleFriends,
                    entity_goodFriends,
                    entity_permission,
                    entity_delete,
                    entity_report,
                    entity_shielding,
                    entity_top,
                    entity_cancelTop,
                    entity_private, entity_public,
                    entity_download,
                    mask0, null
                )
        }
    }

    @Volatile
    private var constructorRef: Constructor<SwitchEntity>? = null

    override fun toJson(
        writer: JsonWriter,
        entity: SwitchEntity?
    ) {
        // A null entity fails here with a NullPointerException carrying this message; null output
        // needs the adapter wrapped with nullSafe().
        Objects.requireNonNull(entity, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("wechat")
        // The !! only satisfies the compiler, since the check above already threw on null; each
        // property is passed on whether it is null or not.
        nullableSwitchItemEntityAdapter.toJson(writer, entity!!.wechat)
        writer.name("circle_friends")
        nullableSwitchItemEntityAdapter.toJson(writer, entity.circleFriends)
        writer.name("good_friends")
        nullableSwitchItemEntityAdapter.toJson(writer, entity.goodFriends)
        writer.name("permissions")
        nullableSwitchItemEntityAdapter.toJson(writer, entity.permissions)
        writer.name("delete")
        nullableSwitchItemEntityAdapter.toJson(writer, entity.delete)
        writer.name("report")
        nullableSwitchItemEntityAdapter.toJson(writer, entity.report)
        writer.name("shielding")
        nullableSwitchItemEntityAdapter.toJson(writer, entity.shielding)
        writer.name("top")
        nullableSwitchItemEntityAdapter.toJson(writer, entity.top)
        writer.name("cancel_top")
        nullableSwitchItemEntityAdapter.toJson(writer, entity.cancelTop)
        writer.name("set_private")
        nullableSwitchItemEntityAdapter.toJson(writer, entity.setPrivate)
        writer.name("public")
        nullableSwitchItemEntityAdapter.toJson(writer, entity.public)
        writer.name("download")
        nullableSwitchItemEntityAdapter.toJson(writer, entity.download)
        writer.endObject()
    }
}
