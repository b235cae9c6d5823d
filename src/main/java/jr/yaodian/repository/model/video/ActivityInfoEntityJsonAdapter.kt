/*
 * Reads and writes ActivityInfoEntity as a JSON object for Moshi. fromJson matches each name
 * against a fixed option list and hands the value to an int, string or nullable adapter taken once
 * from the Moshi instance. It records in a bit mask which defaulted properties it saw. When both
 * defaulted properties are present it calls the primary constructor. Otherwise it calls Kotlin's
 * default-argument constructor, found by reflection and cached, so absent properties get their
 * declared defaults. toJson writes all seven properties.
 */
package jr.yaodian.repository.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ActivityInfoEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityInfoEntity>() {

  /**
   * Positions in this list are the indexes that selectName returns, so any reordering must be
   * matched in the when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "origin", "originObj",
      "subTitle", "title", "relatedTopicId", "jumpUrl")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "originObj")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "relatedTopicId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "jumpUrl")

  /**
   * Caches the reflective constructor lookup, filled on the first read that lacks a defaulted
   * property. Volatile makes a stored value visible to other threads, though two threads may still
   * both do the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ActivityInfoEntity>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ActivityInfoEntity)"

  override fun fromJson(reader: JsonReader): ActivityInfoEntity {
    var id: Int? = null
    var origin: Int? = null
    var originObj: String? = null
    var subTitle: String? = null
    var title: String? = null
    var relatedTopicId: Int? = null
    var jumpUrl: String? = null
    // All 32 bits start set; a defaulted property clears its own bit when read, bit 5 for
    // relatedTopicId and bit 6 for jumpUrl.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Names outside the option list are consumed together with their whole value, so unknown
          // keys are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = intAdapter.fromJson(reader)
          // A JSON null for a required property fails here with an unexpected-null error; an
          // absent key fails later with a missing-property error instead.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          origin = intAdapter.fromJson(reader)
          if (origin == null) {
            throw Util.unexpectedNull("origin", "origin", reader)
          }
        }
        2 -> {
          originObj = stringAdapter.fromJson(reader)
          if (originObj == null) {
            throw Util.unexpectedNull("originObj", "originObj", reader)
          }
        }
        3 -> {
          subTitle = stringAdapter.fromJson(reader)
          if (subTitle == null) {
            throw Util.unexpectedNull("subTitle", "subTitle", reader)
          }
        }
        4 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        5 -> {
          relatedTopicId = nullableIntAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null is kept
          // rather than replaced by the default 0.
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          jumpUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
      }
    }
    reader.endObject()
    // -1 with bits 5 and 6 cleared is -97, which only happens when both relatedTopicId and jumpUrl
    // appear in the input.
    if (mask0 == -97) {
      // Every property with a default value was read, so the primary constructor is called directly

      // Required properties must be present
      if (id == null) {
        throw Util.missingProperty("id", "id", reader)
      }
      if (origin == null) {
        throw Util.missingProperty("origin", "origin", reader)
      }
      if (originObj == null) {
        throw Util.missingProperty("originObj", "originObj", reader)
      }
      if (subTitle == null) {
        throw Util.missingProperty("subTitle", "subTitle", reader)
      }
      if (title == null) {
        throw Util.missingProperty("title", "title", reader)
      }
      return ActivityInfoEntity(
          id = id,
          origin = origin,
          originObj = originObj,
          subTitle = subTitle,
          title = title,
          relatedTopicId = relatedTopicId,
          jumpUrl = jumpUrl
      )
    }

    // The parameter list is the seven property types plus an int mask and the marker type, the
    // shape Kotlin gives a constructor with default arguments.
    val constructor = this.constructorRef
        ?: ActivityInfoEntity::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
            Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )
            .also { this.constructorRef = it }
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (origin == null) {
      throw Util.missingProperty("origin", "origin", reader)
    }
    if (originObj == null) {
      throw Util.missingProperty("originObj", "originObj", reader)
    }
    if (subTitle == null) {
      throw Util.missingProperty("subTitle", "subTitle", reader)
    }
    if (title == null) {
      throw Util.missingProperty("title", "title", reader)
    }
    // With only relatedTopicId read, mask0 is -33; bit 6 is still set, so jumpUrl gets its default
    // empty string and the null passed for it is ignored. The trailing null fills the marker
    // parameter.
    return constructor.newInstance(
        id,
        origin,
        originObj,
        subTitle,
        title,
        relatedTopicId,
        jumpUrl,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActivityInfoEntity?) {
    // A null input throws instead of writing JSON null; callers that need null wrap the adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("origin")
    intAdapter.toJson(writer, value_.origin)
    writer.name("originObj")
    stringAdapter.toJson(writer, value_.originObj)
    writer.name("subTitle")
    stringAdapter.toJson(writer, value_.subTitle)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("relatedTopicId")
    nullableIntAdapter.toJson(writer, value_.relatedTopicId)
    writer.name("jumpUrl")
    nullableStringAdapter.toJson(writer, value_.jumpUrl)
    writer.endObject()
  }
}
