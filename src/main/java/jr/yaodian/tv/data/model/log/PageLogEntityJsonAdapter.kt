/*
 * Converts PageLogEntity to and from a JSON object through Moshi, using the keys scene, page,
 * click, track, path, ref, dura, id and res. fromJson reads the object in one pass. It matches
 * each key to its index in options and hands the value to the adapter field for its type. mask0
 * records which of the five defaultable parameters, path through res, were present. If all five
 * were present it calls the constructor directly; otherwise it calls the Kotlin defaults
 * constructor reflectively, so absent ones take their declared defaults. toJson writes every
 * property back in a fixed order.
 */
package jr.yaodian.tv.data.model.log

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PageLogEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PageLogEntity>() {
  /**
   * selectName returns a key's position in this list, and the when branches in fromJson are
   * numbered by that position, so reordering keys means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("scene", "page", "click",
      "track", "path", "ref", "dura", "id", "res")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "scene")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "page")

  private val trackListAdapter: JsonAdapter<List<TrackEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TrackEntity::class.java), emptySet(), "track")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "duration")

  /**
   * This is a boxed Int adapter, so id may be absent or JSON null; it is the only value read
   * without an unexpectedNull check.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  private val resAdapter: JsonAdapter<ResEntity> = moshi.adapter(ResEntity::class.java, emptySet(), "res")

  @Volatile
  private var constructorRef: Constructor<PageLogEntity>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "PageLogEntity" + ")"

  override fun fromJson(reader: JsonReader): PageLogEntity {
    reader.beginObject()
    var scene: String? = null
    var page: Int? = null
    var click: Int? = null
    var track: List<TrackEntity>? = null
    var path: String? = null
    var ref: String? = null
    var duration: Long? = 0L
    var id: Int? = null
    var res: ResEntity? = null
    // Bit i stands for constructor parameter i. All bits start set, meaning use the default, and
    // reading a value clears its bit; this happens only for parameters 4 to 8.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped along with their values instead of failing the parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a non-null property throws here, while an absent key is
          // reported by missingProperty after the loop.
          scene = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scene", "scene",
              reader)
        }
        1 -> {
          page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
        }
        2 -> {
          click = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("click", "click", reader)
        }
        3 -> {
          track = trackListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("track", "track", reader)
        }
        4 -> {
          path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          ref = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ref", "ref", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          duration = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "dura",
              reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          id = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          res = resAdapter.fromJson(reader) ?: throw Util.unexpectedNull("res", "res", reader)
          mask0 = mask0 and 0x100.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffe0f is -1 with 0x1F0 (bits 4 to 8) cleared, meaning path, ref, dura, id and res were
    // all read. For example, if only id is missing, 0x80 stays set and mask0 is 0xfffffe8f, so the
    // reflective branch runs.
    if (mask0 == 0xfffffe0f.toInt()) {
      // All parameters with defaults are present.
      return PageLogEntity(
          scene = scene ?: throw Util.missingProperty("scene", "scene", reader),
          page = page ?: throw Util.missingProperty("page", "page", reader),
          click = click ?: throw Util.missingProperty("click", "click", reader),
          track = (track ?: throw Util.missingProperty("track", "track", reader)) as MutableList<TrackEntity>,
          path = path as String,
          ref = ref as String,
          duration = duration!!,
          id = id,
          res = res as ResEntity
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (cached)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          PageLogEntity::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              List::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType,
              Int::class.javaObjectType, ResEntity::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Set bits in mask0 make the constructor ignore the passed placeholder and use the declared
      // default, and the trailing null fills the marker parameter; scene, page, click and track
      // still throw if absent.
      return localConstructor.newInstance(
          scene ?: throw Util.missingProperty("scene", "scene", reader),
          page ?: throw Util.missingProperty("page", "page", reader),
          click ?: throw Util.missingProperty("click", "click", reader),
          track ?: throw Util.missingProperty("track", "track", reader),
          path,
          ref,
          duration,
          id,
          res,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PageLogEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("scene")
    stringAdapter.toJson(writer, value_.scene)
    writer.name("page")
    intAdapter.toJson(writer, value_.page)
    writer.name("click")
    intAdapter.toJson(writer, value_.click)
    writer.name("track")
    trackListAdapter.toJson(writer, value_.track)
    writer.name("path")
    stringAdapter.toJson(writer, value_.path)
    writer.name("ref")
    stringAdapter.toJson(writer, value_.ref)
    // The property duration is written under the short key dura, the same key fromJson reads.
    writer.name("dura")
    longAdapter.toJson(writer, value_.duration)
    writer.name("id")
    integerAdapter.toJson(writer, value_.id)
    writer.name("res")
    resAdapter.toJson(writer, value_.res)
    writer.endObject()
  }
}
