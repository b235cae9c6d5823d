/*
 * Reads and writes JoinVillageEntity as a JSON object with the keys msg, ok, region_code, rr_id
 * and rural_name. Unknown keys are skipped. A bit mask records whether rr_id appeared, and this
 * decides how the entity is built. If rr_id appeared, the public constructor is called directly.
 * If not, the Kotlin defaults constructor is found by reflection and cached, so that rr_id gets
 * its declared default.
 */
package jr.yaodian.tv.data.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @see JoinVillageEntity
 */
class JoinVillageEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JoinVillageEntity>() {

  /**
   * The index of each name here is the value that selectName returns in fromJson, so the order
   * must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "msg", "ok", "region_code", "rr_id","rural_name"
  )

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "msg")

  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "ok")

  private val longAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "region_code")

  /**
   * Caches the reflected defaults constructor after the first lookup, so later parses that lack
   * rr_id skip the reflection.
   */
  @Volatile
  private var constructorRef: Constructor<JoinVillageEntity>? = null

  override fun fromJson(reader: JsonReader): JoinVillageEntity {
    var msg: String? = null
    var ok: Boolean? = null
    var regionCode: Long? = null
    var ruralName: String? = null
    var rrId: String? = null
    // Each bit stands for one constructor parameter, and a set bit tells the defaults constructor
    // to use that parameter's default. Only bit 3 (rr_id) matters here.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> msg = stringAdapter.fromJson(reader)
        1 -> ok = booleanAdapter.fromJson(reader)
        2 -> regionCode = longAdapter.fromJson(reader)
        3 -> {
          rrId = stringAdapter.fromJson(reader)
          // Clearing bit 3 gives -1 and 0xfffffff7 = -9. This means rr_id was present, even as
          // JSON null, and the parsed value must be used instead of "0".
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> ruralName = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // A value of -9 means rr_id was given. All other parameters have no defaults, so the plain
    // constructor receives every value.
    return if (mask0 == -9) {
      JoinVillageEntity(
          msg = msg,
          ok = ok,
          region_code = regionCode,
          rural_name = ruralName,
          rr_id = rrId
      )
    } else {
      // The parameter types must match the order of the data class: msg, ok, region_code, rr_id,
      // rural_name. The int mask and the marker come after them.
      val localConstructor: Constructor<JoinVillageEntity> =
        this.constructorRef ?: JoinVillageEntity::class.java.getDeclaredConstructor(
            String::class.java, Boolean::class.javaObjectType, Long::class.javaObjectType,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
      // The trailing null fills the DefaultConstructorMarker slot. The mask still has bit 3 set,
      // so rr_id becomes "0".
      localConstructor.newInstance(msg, ok, regionCode, rrId, ruralName, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: JoinVillageEntity?) {
    // Writes all five keys every time, including those whose values are null.
    requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }

    writer.beginObject()
    writer.name("msg")
    stringAdapter.toJson(writer, value.msg)
    writer.name("ok")
    booleanAdapter.toJson(writer, value.ok)
    writer.name("region_code")
    longAdapter.toJson(writer, value.region_code)
    writer.name("rr_id")
    stringAdapter.toJson(writer, value.rr_id)
    writer.name("rural_name")
    stringAdapter.toJson(writer, value.rural_name)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("JoinVillageEntity").append(')')
  }
}
