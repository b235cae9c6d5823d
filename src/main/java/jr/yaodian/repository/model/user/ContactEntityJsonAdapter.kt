/*
 * Converts a ContactEntity to and from JSON, where uid, comment and create_time are required and
 * policy and source may be absent. fromJson records in a bit mask which optional keys were seen.
 * If one is missing, it calls the Kotlin defaults constructor through reflection so the data
 * class's own defaults fill the gaps; otherwise it calls the constructor directly. That reflective
 * constructor is looked up once and cached in constructorRef.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ContactEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContactEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "comment", "policy",
      "source", "create_time")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "policy")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "createTime")

  /**
   * Volatile so that a constructor cached by one thread is seen by others; two threads racing on
   * the first lookup may each resolve and store an equivalent Constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ContactEntity>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ContactEntity)"

  override fun fromJson(reader: JsonReader): ContactEntity {
    // Every bit starts set, meaning use the default; bit 2 tracks policy and bit 3 tracks source,
    // matching their parameter positions.
    var mask = -1
    var uid: String? = null
    var comment: String? = null
    var policy: Int? = null
    var source: Int? = null
    var createTime: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
            reader)
        1 -> comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment",
            "comment", reader)
        2 -> {
          // An explicit JSON null still clears the bit, so the result holds null rather than the
          // default 0.
          policy = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          source = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> createTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime",
            "create_time", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff3 has bits 2 and 3 cleared, so both optional keys were seen. Example: with only
    // policy present, mask is 0xfffffffb, bit 3 is still set, and source gets its default 0
    // through the else branch.
    if (mask == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ContactEntity(
          uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
          comment = comment ?: throw Util.missingProperty("comment", "comment", reader),
          policy = policy,
          source = source,
          createTime = createTime ?: throw Util.missingProperty("createTime", "create_time",
              reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ContactEntity> = this.constructorRef ?:
          ContactEntity::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Int::class.javaObjectType, Int::class.javaObjectType, Long::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
        this@ContactEntityJsonAdapter.constructorRef = this
      }
      // The trailing mask and null fill the constructor's extra int and marker parameters;
      // required fields are still checked for null first.
      return localConstructor.newInstance(
          uid ?: throw Util.missingProperty("uid", "uid", reader),
          comment ?: throw Util.missingProperty("comment", "comment", reader),
          policy,
          source,
          createTime ?: throw Util.missingProperty("createTime", "create_time", reader),
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ContactEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("comment")
    stringAdapter.toJson(writer, value.comment)
    writer.name("policy")
    nullableIntAdapter.toJson(writer, value.policy)
    writer.name("source")
    nullableIntAdapter.toJson(writer, value.source)
    writer.name("create_time")
    longAdapter.toJson(writer, value.createTime)
    writer.endObject()
  }
}
