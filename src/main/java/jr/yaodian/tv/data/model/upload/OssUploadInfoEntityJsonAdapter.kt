/*
 * Converts between JSON objects with snake_case keys and OssUploadInfoEntity through Moshi's
 * reader and writer. fromJson gathers eight required strings and the optional needCreateNewClient
 * flag into locals. It then builds the entity through a cached reflected constructor that also
 * takes a bitmask, so an absent flag gets the entity's own default. toJson writes the same nine
 * keys back.
 */
package jr.yaodian.tv.data.model.upload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OssUploadInfoEntityJsonAdapter(moshi: Moshi) : JsonAdapter<OssUploadInfoEntity>() {
  /**
   * Positions here are the indexes selectName returns, so the when branches 0 to 8 must stay in
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_key_id",
      "access_key_secret", "bucket", "endpoint", "expiration", "region_id", "security_token",
      "domain", "needCreateNewClient")

  /**
   * One adapter serves all eight string properties; it can still yield null for a JSON null, which
   * fromJson turns into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "needCreateNewClient")

  /**
   * Caches the reflected constructor; Volatile makes a value set by one thread visible to others,
   * and two concurrent first calls just repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<OssUploadInfoEntity>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("OssUploadInfoEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): OssUploadInfoEntity {
    var id: String? = null
    var secret: String? = null
    var bucket: String? = null
    var endpoint: String? = null
    var expiration: String? = null
    var regionId: String? = null
    var securityToken: String? = null
    var domain: String? = null
    var needCreateNewClient: Boolean? = null
    // All bits start set, meaning use defaults; only bit 8 (the ninth parameter,
    // needCreateNewClient) is ever cleared, so -1 and 0xfffffeff gives -257 when that key appears.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other key; a repeated key
      // simply overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a required string fails at once, before the missing-property
          // checks that run after the object closes.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "access_key_id",
              reader)
        }
        1 -> {
          secret = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secret",
              "access_key_secret", reader)
        }
        2 -> {
          bucket = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bucket", "bucket",
              reader)
        }
        3 -> {
          endpoint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endpoint",
              "endpoint", reader)
        }
        4 -> {
          expiration = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiration",
              "expiration", reader)
        }
        5 -> {
          regionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regionId",
              "region_id", reader)
        }
        6 -> {
          securityToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "securityToken", "security_token", reader)
        }
        7 -> {
          domain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("domain", "domain",
              reader)
        }
        8 -> {
          // A present but null flag still clears the bit, so null is passed on instead of the
          // default.
          needCreateNewClient = nullableBooleanAdapter.fromJson(reader)
          // Clear the default-value bit: needCreateNewClient was present in the JSON.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // The lookup lists eight Strings, the boxed Boolean, an int mask and the marker type, matching
    // the arguments passed below.
    val localConstructor: Constructor<OssUploadInfoEntity> = this.constructorRef ?:
        OssUploadInfoEntity::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Boolean::class.javaObjectType, Integer.TYPE,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Any required key never seen throws here; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
      id ?: throw Util.missingProperty("id", "access_key_id", reader),
      secret ?: throw Util.missingProperty("secret", "access_key_secret", reader),
      bucket ?: throw Util.missingProperty("bucket", "bucket", reader),
      endpoint ?: throw Util.missingProperty("endpoint", "endpoint", reader),
      expiration ?: throw Util.missingProperty("expiration", "expiration", reader),
      regionId ?: throw Util.missingProperty("regionId", "region_id", reader),
      securityToken ?: throw Util.missingProperty("securityToken", "security_token", reader),
      domain ?: throw Util.missingProperty("domain", "domain", reader),
      needCreateNewClient,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: OssUploadInfoEntity?) {
    // Null values are rejected instead of written; callers wanting null output must wrap this
    // adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_key_id")
    stringAdapter.toJson(writer, value.id)
    writer.name("access_key_secret")
    stringAdapter.toJson(writer, value.secret)
    writer.name("bucket")
    stringAdapter.toJson(writer, value.bucket)
    writer.name("endpoint")
    stringAdapter.toJson(writer, value.endpoint)
    writer.name("expiration")
    stringAdapter.toJson(writer, value.expiration)
    writer.name("region_id")
    stringAdapter.toJson(writer, value.regionId)
    writer.name("security_token")
    stringAdapter.toJson(writer, value.securityToken)
    writer.name("domain")
    stringAdapter.toJson(writer, value.domain)
    writer.name("needCreateNewClient")
    // A null flag is handed to the nullable adapter rather than rejected.
    nullableBooleanAdapter.toJson(writer, value.needCreateNewClient)
    writer.endObject()
  }
}
