/*
 * Reads and writes NearLocationEntity as a JSON object, handing each field to an adapter obtained
 * from the Moshi instance when this adapter is built. fromJson matches keys by their index in a
 * fixed options list and collects values into locals. It also keeps a bitmask of which defaulted
 * parameters appeared. When all of them appeared it calls the constructor directly; otherwise it
 * calls the defaults-aware constructor reflectively and passes the mask, so absent fields take
 * their declared defaults. toJson emits every key in a fixed order, and whether null values appear
 * depends on the writer's null-serialization setting.
 */
package jr.yaodian.repository.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NearLocationEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NearLocationEntity>() {

  /**
   * Each name's position here is the case number selectName returns in fromJson, and it also
   * matches the mask bit that case clears. Reordering this list means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "location",
      "address", "province", "city", "area", "district", "business", "cityid", "tag", "detail",
      "uid", "adcode", "children")

  /**
   * Used only for name, whose null result is turned into an error because the property is
   * non-nullable.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val nullableLocationAdapter: JsonAdapter<Location?> =
      moshi.adapter<Location?>(Location::class.java, emptySet(), "location")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "address")

  /**
   * javaObjectType requests the boxed Integer adapter, so a JSON null becomes a null detail
   * instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "detail")

  private val nullableListOfNearLocationChildEntityAdapter:
      JsonAdapter<List<NearLocationChildEntity>?> =
      moshi.adapter<List<NearLocationChildEntity>?>(Types.newParameterizedType(List::class.java,
      NearLocationChildEntity::class.java), emptySet(), "children")

  /**
   * Caches the reflective defaults constructor across calls. Volatile publishes it to other
   * threads, and a race at most repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<NearLocationEntity>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("NearLocationEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): NearLocationEntity {
    var name: String? = null
    var location: Location? = null
    var address: String? = null
    var province: String? = null
    var city: String? = null
    var area: String? = null
    var district: String? = null
    var business: String? = null
    var cityid: String? = null
    var tag: String? = null
    var detail: Int? = null
    var uid: String? = null
    var adcode: String? = null
    var children: List<NearLocationChildEntity>? = null
    // All 32 bits start set. A present field at options index i clears bit i, so location clears
    // bit 1 and children clears bit 13. Bit 0 is never cleared because name has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the matching index in options, or -1 for a key not listed there.
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is skipped together with its value, so extra payload fields are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for name fails here at once. A missing name is only detected after the
        // object closes.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> {
          location = nullableLocationAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit null counts as
          // present.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          address = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          province = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          area = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          district = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          business = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          cityid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          tag = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          detail = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          adcode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          // Nested items are parsed by whatever adapter Moshi supplies for NearLocationChildEntity
          // inside a List.
          children = nullableListOfNearLocationChildEntityAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffc001 is the mask with bits 1 through 13 cleared, meaning all thirteen defaulted keys
    // appeared. For example, a payload holding only name and city leaves 0xffffffef, so the
    // reflective branch runs.
    if (mask0 == 0xffffc001.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return NearLocationEntity(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          location = location,
          address = address,
          province = province,
          city = city,
          area = area,
          district = district,
          business = business,
          cityid = cityid,
          tag = tag,
          detail = detail,
          uid = uid,
          adcode = adcode,
          children = children
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<NearLocationEntity> = this.constructorRef ?:
          NearLocationEntity::class.java.getDeclaredConstructor(String::class.java,
          Location::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Stores the constructor found on first use so that later partial payloads skip the
              // lookup.
              this.constructorRef = it
      }
      // Set bits in mask0 mark absent arguments that the constructor replaces with their defaults.
      // The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          location,
          address,
          province,
          city,
          area,
          district,
          business,
          cityid,
          tag,
          detail,
          uid,
          adcode,
          children,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, entity: NearLocationEntity?) {
    // A null entity is rejected; callers that need to write null must wrap this adapter with
    // nullSafe.
    if (entity == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order, whichever of them were present when the entity was
    // read.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, entity.name)
    writer.name("location")
    nullableLocationAdapter.toJson(writer, entity.location)
    writer.name("address")
    nullableStringAdapter.toJson(writer, entity.address)
    writer.name("province")
    nullableStringAdapter.toJson(writer, entity.province)
    writer.name("city")
    nullableStringAdapter.toJson(writer, entity.city)
    writer.name("area")
    nullableStringAdapter.toJson(writer, entity.area)
    writer.name("district")
    nullableStringAdapter.toJson(writer, entity.district)
    writer.name("business")
    nullableStringAdapter.toJson(writer, entity.business)
    writer.name("cityid")
    nullableStringAdapter.toJson(writer, entity.cityid)
    writer.name("tag")
    nullableStringAdapter.toJson(writer, entity.tag)
    writer.name("detail")
    nullableIntAdapter.toJson(writer, entity.detail)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, entity.uid)
    writer.name("adcode")
    nullableStringAdapter.toJson(writer, entity.adcode)
    writer.name("children")
    // children is written through the list adapter, which serializes each child with the
    // NearLocationChildEntity adapter Moshi supplies.
    nullableListOfNearLocationChildEntityAdapter.toJson(writer, entity.children)
    writer.endObject()
  }
}
