/*
 * Converts AvatarEntity to and from JSON with the keys id, avatar and isSelected, and skips
 * unknown keys. id and avatar are required and non-null, so their absence throws. Only isSelected
 * has a default, so the mask tracks just that key. When isSelected was read, the plain constructor
 * runs; otherwise a cached reflective defaults constructor applies false.
 */
package jr.yaodian.tv.data.model.personal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AvatarEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AvatarEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "avatar", "isSelected")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "avatar")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isSelected")

  /**
   * Looked up on the first object lacking isSelected and reused for later ones.
   */
  @Volatile
  private var constructorRef: Constructor<AvatarEntity>? = null

  override fun fromJson(reader: JsonReader): AvatarEntity {
    var id: Int? = null
    var avatar: String? = null
    var isSelected: Boolean? = false
    // Bit 2 matches isSelected, the third parameter; id and avatar never touch the mask because
    // they have no defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar", "avatar",
            reader)
        2 -> {
          isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
              "isSelected", reader)
          mask0 = mask0 and 4.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xfffffffb is -1 with bit 2 cleared, that is -5, so this branch means isSelected was
    // present.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are present.
      return AvatarEntity(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          avatar = avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
          isSelected = isSelected!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AvatarEntity> = this.constructorRef ?:
          AvatarEntity::class.java.getDeclaredConstructor(Int::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 is still -1 here, so bit 2 is set and the constructor substitutes false for
      // isSelected.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
          isSelected,
          mask0,
          null
      )
    }
  }

  /**
   * All three fields are written, including isSelected, so a selection state set on the object
   * appears in the output.
   */
  override fun toJson(writer: JsonWriter, value_: AvatarEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatar)
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AvatarEntity").append(')') }
}
