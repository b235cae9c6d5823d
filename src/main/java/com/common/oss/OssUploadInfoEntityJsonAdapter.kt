/*
 * Converts OssUploadInfoEntity to and from JSON objects with Moshi, using the entity's JSON keys.
 * fromJson reads fields in any order, rejects explicit nulls for the eight required strings and
 * skips unknown keys. It records in a bitmask which of the three defaulted properties appeared.
 * With all three seen it calls the primary constructor; otherwise it calls Kotlin's synthetic
 * defaults constructor, looked up by reflection and cached in constructorRef, so absent ones take
 * their declared defaults. toJson writes all twelve keys in a fixed order.
 */
package com.common.oss

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonDataExceptions

class OssUploadInfoEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OssUploadInfoEntity>() {
  /**
   * The index of each name in this list is the case number that fromJson matches on, so any
   * reordering here must be mirrored in the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_key_id",
      "access_key_secret", "security_token", "expiration", "region_id", "endpoint", "bucket",
      "domain", "fileDir", "needCreateNewClient", "envName", "isPermanent")

  /**
   * The last argument only names the property in Moshi's error messages; this one adapter reads
   * and writes all eight required strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fileDir")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "needCreateNewClient")

  private val nullableIntegerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "isPermanent")

  @Volatile
  private var constructorRef: Constructor<OssUploadInfoEntity>? = null

  override fun fromJson(reader: JsonReader): OssUploadInfoEntity {
    // Starts with every bit set. Bits 9, 10 and 11 match the parameter positions of
    // needCreateNewClient, envName and isPermanent, and each bit is cleared once that key has been
    // read.
    var _mask0 = -1
    reader.beginObject()
    var id: String? = null
    var secret: String? = null
    var securityToken: String? = null
    var expiration: String? = null
    var regionId: String? = null
    var endpoint: String? = null
    var bucket: String? = null
    var domain: String? = null
    var fileDir: String? = null
    var needCreateNewClient: Boolean? = null
    var envName: String? = null
    var isPermanent: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required key that is present with a null value fails here at once; a required key that
        // is missing fails later through missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw
            JsonDataExceptions.unexpectedNull("id", "access_key_id", reader)
        1 -> secret = stringAdapter.fromJson(reader) ?: throw
            JsonDataExceptions.unexpectedNull("secret", "access_key_secret", reader)
        2 -> securityToken = stringAdapter.fromJson(reader) ?: throw
            JsonDataExceptions.unexpectedNull("securityToken", "security_token", reader)
        3 -> expiration = stringAdapter.fromJson(reader) ?: throw
            JsonDataExceptions.unexpectedNull("expiration", "expiration", reader)
        4 -> regionId = stringAdapter.fromJson(reader) ?: throw
            JsonDataExceptions.unexpectedNull("regionId", "region_id", reader)
        5 -> endpoint = stringAdapter.fromJson(reader) ?: throw
            JsonDataExceptions.unexpectedNull("endpoint", "endpoint", reader)
        6 -> bucket = stringAdapter.fromJson(reader) ?: throw
            JsonDataExceptions.unexpectedNull("bucket", "bucket", reader)
        7 -> domain = stringAdapter.fromJson(reader) ?: throw
            JsonDataExceptions.unexpectedNull("domain", "domain", reader)
        8 -> fileDir = nullableStringAdapter.fromJson(reader)
        9 -> {
          needCreateNewClient = nullableBooleanAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null is passed to
          // the constructor instead of the default false.
          _mask0 = _mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          envName = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          isPermanent = nullableIntegerAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffff7ff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: reading all three keys clears bits 9 to 11 of -1, giving 0xfffff1ff. If only
    // envName is present, the mask stays 0xfffffbff, so needCreateNewClient and isPermanent get
    // their defaults false and 1.
    if (_mask0 == 0xfffff1ff.toInt()) {
      // All defaulted parameters were present, so the primary constructor can be used
      return OssUploadInfoEntity(
          id = id ?: throw JsonDataExceptions.missingProperty("id", "access_key_id", reader),
          secret = secret ?: throw JsonDataExceptions.missingProperty("secret", "access_key_secret", reader),
          securityToken = securityToken ?: throw JsonDataExceptions.missingProperty("securityToken", "security_token", reader),
          expiration = expiration ?: throw JsonDataExceptions.missingProperty("expiration", "expiration", reader),
          regionId = regionId ?: throw JsonDataExceptions.missingProperty("regionId", "region_id", reader),
          endpoint = endpoint ?: throw JsonDataExceptions.missingProperty("endpoint", "endpoint", reader),
          bucket = bucket ?: throw JsonDataExceptions.missingProperty("bucket", "bucket", reader),
          domain = domain ?: throw JsonDataExceptions.missingProperty("domain", "domain", reader),
          fileDir = fileDir,
          needCreateNewClient = needCreateNewClient,
          envName = envName,
          isPermanent = isPermanent)
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<OssUploadInfoEntity> = this.constructorRef ?:
        OssUploadInfoEntity::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Boolean::class.javaObjectType, String::class.java, Int::class.javaObjectType,
        Int::class.javaPrimitiveType, JsonDataExceptions.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // Arguments follow the synthetic signature: the twelve property values, then the mask whose
    // set bits select defaults, then null for the DefaultConstructorMarker slot.
    return localConstructor.newInstance(
        id ?: throw JsonDataExceptions.missingProperty("id", "access_key_id", reader),
        secret ?: throw JsonDataExceptions.missingProperty("secret", "access_key_secret", reader),
        securityToken ?: throw JsonDataExceptions.missingProperty("securityToken", "security_token", reader),
        expiration ?: throw JsonDataExceptions.missingProperty("expiration", "expiration", reader),
        regionId ?: throw JsonDataExceptions.missingProperty("regionId", "region_id", reader),
        endpoint ?: throw JsonDataExceptions.missingProperty("endpoint", "endpoint", reader),
        bucket ?: throw JsonDataExceptions.missingProperty("bucket", "bucket", reader),
        domain ?: throw JsonDataExceptions.missingProperty("domain", "domain", reader),
        fileDir,
        needCreateNewClient,
        envName,
        isPermanent,
        _mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: OssUploadInfoEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same names as options, with the three defaulted properties under
    // their property names, so fromJson can read this output back.
    writer.beginObject()
    writer.name("access_key_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("access_key_secret")
    stringAdapter.toJson(writer, value_.secret)
    writer.name("security_token")
    stringAdapter.toJson(writer, value_.securityToken)
    writer.name("expiration")
    stringAdapter.toJson(writer, value_.expiration)
    writer.name("region_id")
    stringAdapter.toJson(writer, value_.regionId)
    writer.name("endpoint")
    stringAdapter.toJson(writer, value_.endpoint)
    writer.name("bucket")
    stringAdapter.toJson(writer, value_.bucket)
    writer.name("domain")
    stringAdapter.toJson(writer, value_.domain)
    writer.name("fileDir")
    nullableStringAdapter.toJson(writer, value_.fileDir)
    writer.name("needCreateNewClient")
    nullableBooleanAdapter.toJson(writer, value_.needCreateNewClient)
    writer.name("envName")
    nullableStringAdapter.toJson(writer, value_.envName)
    writer.name("isPermanent")
    nullableIntegerAdapter.toJson(writer, value_.isPermanent)
    writer.endObject()
  }

  /**
   * The capacity passed to buildString is only an initial size hint; the result is always the same
   * fixed text naming this adapter.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OssUploadInfoEntity").append(')') }
}
