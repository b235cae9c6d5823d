/*
 * Maps SaveMusic to and from a JSON object with one boolean key, is_collection. fromJson tracks in
 * mask0 whether that key was present. If it was, fromJson builds the object directly. If not, it
 * calls the Kotlin defaults constructor by reflection, so the field takes its declared default of
 * false. The reflective constructor is cached in constructorRef after the first lookup and reused
 * afterwards.
 */
package jr.yaodian.repository.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class SaveMusicJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SaveMusic>() {
  private val options: JsonReader.Options = JsonReader.Options.of("is_collection")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isCollection")

  @Volatile
  private var constructorRef: Constructor<SaveMusic>? = null

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("SaveMusic").append(')')
  }

  override fun fromJson(reader: JsonReader): SaveMusic {
    var isCollection: Boolean? = false
    // Bit 0 of mask0 stays set until is_collection is read. An explicit JSON null throws instead
    // of falling back to the default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isCollection = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isCollection", "is_collection", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only 0xfffffffe means the key was read. For example, {} leaves mask0 at -1, takes the
    // reflective path and yields isCollection false.
    if (mask0 == 0xfffffffe.toInt()) {
      // All defaulted parameters were read, call the constructor directly.
      return SaveMusic(
          isCollection = isCollection as Boolean
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SaveMusic> = this.constructorRef ?:
          SaveMusic::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          isCollection,
          mask0,
          null
      )
    }
  }

  /**
   * is_collection is always written, whether or not it holds the default value.
   */
  override fun toJson(writer: JsonWriter, value: SaveMusic?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_collection")
    booleanAdapter.toJson(writer, value.isCollection)
    writer.endObject()
  }
}
