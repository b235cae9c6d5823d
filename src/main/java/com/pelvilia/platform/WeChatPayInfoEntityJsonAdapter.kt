/*
 * Reads and writes WeChatPayInfoEntity with Moshi, mapping seven JSON keys to its nullable String
 * properties through one shared string adapter. fromJson matches each key against options, keeps
 * the value in a local and skips unknown keys. It then builds the entity from whatever it found,
 * so absent keys simply stay null. toJson writes all seven keys in a fixed order.
 */
package com.pelvilia.platform

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class WeChatPayInfoEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WeChatPayInfoEntity>() {
  /**
   * The index order must match the when branches in fromJson, running from appid at 0 to timestamp
   * at 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appid", "noncestr",
      "packageValue", "partnerId", "prepayId", "sign", "timestamp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "appId")

  public override fun fromJson(reader: JsonReader): WeChatPayInfoEntity {
    var appId: String? = null
    var nonceStr: String? = null
    var packageValue: String? = null
    var partnerId: String? = null
    var prepayId: String? = null
    var sign: String? = null
    var timestamp: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, so a JSON null or a missing key leaves the field null,
        // unlike the WeChatInfo adapter.
        0 -> appId = stringAdapter.fromJson(reader)
        1 -> nonceStr = stringAdapter.fromJson(reader)
        2 -> packageValue = stringAdapter.fromJson(reader)
        3 -> partnerId = stringAdapter.fromJson(reader)
        4 -> prepayId = stringAdapter.fromJson(reader)
        5 -> sign = stringAdapter.fromJson(reader)
        6 -> timestamp = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The named arguments map the local nonceStr onto the property noncestr.
    return WeChatPayInfoEntity(
        appId = appId,
        noncestr = nonceStr,
        packageValue = packageValue,
        partnerId = partnerId,
        prepayId = prepayId,
        sign = sign,
        timestamp = timestamp
    )
  }

  public override fun toJson(writer: JsonWriter, value: WeChatPayInfoEntity?) {
    // A null entity cannot be written, so writing JSON null needs nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appid")
    stringAdapter.toJson(writer, value.appId)
    writer.name("noncestr")
    stringAdapter.toJson(writer, value.noncestr)
    writer.name("packageValue")
    stringAdapter.toJson(writer, value.packageValue)
    writer.name("partnerId")
    stringAdapter.toJson(writer, value.partnerId)
    writer.name("prepayId")
    stringAdapter.toJson(writer, value.prepayId)
    writer.name("sign")
    stringAdapter.toJson(writer, value.sign)
    writer.name("timestamp")
    stringAdapter.toJson(writer, value.timestamp)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(WeChatPayInfoEntity)"
}
