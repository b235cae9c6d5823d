/*
 * Converts JSON objects with keys uid, username, avatar, gender, rel_data and link to and from
 * UserInfoSimpleEntity through Moshi. fromJson passes each value to the matching field adapter and
 * records in a bitmask which of the last three keys appeared. That mask decides whether the
 * primary constructor or a cached reflective one, which fills in defaults, builds the entity.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class UserInfoSimpleEntityJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfoSimpleEntity>() {
  /**
   * Position in this list is the index matched in fromJson, 0 for uid through 5 for link; any
   * other key gives -1.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("uid", "username", "avatar", "gender", "rel_data", "link")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "gender")

  private val nullableRelDataEntityAdapter: JsonAdapter<RelDataEntity?> =
      moshi.adapter(RelDataEntity::class.java, emptySet(), "relData")

  private val nullableLinkEntityAdapter: JsonAdapter<LinkEntity?> =
      moshi.adapter(LinkEntity::class.java, emptySet(), "link")

  /**
   * Looked up on the first read that lacks a defaulted key, then reused; volatile so other threads
   * see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<UserInfoSimpleEntity>? = null

  override fun toString(): String = "GeneratedJsonAdapter(UserInfoSimpleEntity)"

  override fun fromJson(reader: JsonReader): UserInfoSimpleEntity {
    var uid: String? = null
    var userName: String? = null
    var avatar: String? = null
    var gender: Int? = null
    var relData: RelDataEntity? = null
    var link: LinkEntity? = null
    // All bits set means every parameter takes its default; reading gender, rel_data or link
    // clears bit 3, 4 or 5, the parameter's position.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here, while an absent key fails later with missingProperty; a
        // repeated key overwrites the earlier value.
        0 -> uid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uid", "uid", reader)
        1 -> userName = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("userName", "username", reader)
        2 -> avatar = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("avatar", "avatar", reader)
        3 -> {
          gender = nullableIntAdapter.fromJson(reader)
          // Cleared even when the value is null, so an explicit null is passed instead of the
          // default.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          relData = nullableRelDataEntityAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          link = nullableLinkEntityAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All defaulted properties were read, so the primary constructor can be used.
    if (mask0 == 0xffffffc7.toInt()) {
      return UserInfoSimpleEntity(
          uid = uid ?: throw missingProperty("uid", "uid", reader),
          userName = userName ?: throw missingProperty("userName", "username", reader),
          avatar = avatar ?: throw missingProperty("avatar", "avatar", reader),
          gender = gender,
          relData = relData,
          link = link)
    } else {
      // The parameter list is Kotlin's defaults constructor: six properties, the int mask, then a
      // marker passed as null.
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<UserInfoSimpleEntity> = this.constructorRef ?:
          UserInfoSimpleEntity::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType,
          RelDataEntity::class.java, LinkEntity::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          uid ?: throw missingProperty("uid", "uid", reader),
          userName ?: throw missingProperty("userName", "username", reader),
          avatar ?: throw missingProperty("avatar", "avatar", reader),
          gender,
          relData,
          link,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserInfoSimpleEntity?) {
    if (value_ == null) {
      // Wrapping this adapter with nullSafe() writes null entities as JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("username")
    stringAdapter.toJson(writer, value_.userName)
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatar)
    writer.name("gender")
    nullableIntAdapter.toJson(writer, value_.gender)
    writer.name("rel_data")
    nullableRelDataEntityAdapter.toJson(writer, value_.relData)
    writer.name("link")
    nullableLinkEntityAdapter.toJson(writer, value_.link)
    writer.endObject()
  }
}
