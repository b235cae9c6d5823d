/*
 * Converts between a JSON object with eight fixed keys and a RecommendUserInfoEntity using Moshi.
 * fromJson matches each key against a precomputed options table and decodes its value with one of
 * three shared adapters: string, boolean or int. It rejects the object if any of the eight keys is
 * absent or holds JSON null. toJson writes every field back under the same key names, so a value
 * written by it can be read again by fromJson.
 */
package jr.yaodian.tv.data.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecommendUserInfoEntityJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendUserInfoEntity>() {
  /**
   * The index of each name here is the branch number that selectName returns in fromJson, so
   * reordering or inserting names means renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar", "fans", "is_follow",
      "is_spokesman", "spokesmanContent", "uid", "rel_mod", "username")

  /**
   * One adapter is shared by the four string fields: avatar, fans, spokesmanContent and username.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "avatar")

  /**
   * Shared by is_follow and is_spokesman.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "is_follow")

  /**
   * Shared by uid and rel_mod.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "uid")

  /**
   * Every field starts as null, so after the loop null can only mean the key never appeared,
   * because an explicit JSON null already throws inside the loop. If a key appears twice, the
   * later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): RecommendUserInfoEntity {
    reader.beginObject()
    var avatar: String? = null
    var fans: String? = null
    var isFollow: Boolean? = null
    var isSpokesman: Boolean? = null
    var spokesmanContent: String? = null
    var uid: Int? = null
    var relMod: Int? = null
    var username: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          avatar = stringAdapter.fromJson(reader)
          if (avatar == null) {
            throw Util.unexpectedNull("avatar", "avatar", reader)
          }
        }
        1 -> {
          fans = stringAdapter.fromJson(reader)
          if (fans == null) {
            throw Util.unexpectedNull("fans", "fans", reader)
          }
        }
        2 -> {
          isFollow = booleanAdapter.fromJson(reader)
          if (isFollow == null) {
            throw Util.unexpectedNull("is_follow", "is_follow", reader)
          }
        }
        3 -> {
          isSpokesman = booleanAdapter.fromJson(reader)
          if (isSpokesman == null) {
            throw Util.unexpectedNull("is_spokesman", "is_spokesman", reader)
          }
        }
        4 -> {
          spokesmanContent = stringAdapter.fromJson(reader)
          if (spokesmanContent == null) {
            throw Util.unexpectedNull("spokesmanContent", "spokesmanContent", reader)
          }
        }
        5 -> {
          uid = intAdapter.fromJson(reader)
          if (uid == null) {
            throw Util.unexpectedNull("uid", "uid", reader)
          }
        }
        6 -> {
          relMod = intAdapter.fromJson(reader)
          if (relMod == null) {
            throw Util.unexpectedNull("rel_mod", "rel_mod", reader)
          }
        }
        7 -> {
          username = stringAdapter.fromJson(reader)
          if (username == null) {
            throw Util.unexpectedNull("username", "username", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Missing keys are checked in field order, so only the first absent one is reported; for input
    // {"uid":5} the error names avatar.
    reader.endObject()
    if (avatar == null) {
        throw Util.missingProperty("avatar", "avatar", reader)
    }
    if (fans == null) {
        throw Util.missingProperty("fans", "fans", reader)
    }
    if (isFollow == null) {
        throw Util.missingProperty("is_follow", "is_follow", reader)
    }
    if (isSpokesman == null) {
        throw Util.missingProperty("is_spokesman", "is_spokesman", reader)
    }
    if (spokesmanContent == null) {
        throw Util.missingProperty("spokesmanContent", "spokesmanContent", reader)
    }
    if (uid == null) {
        throw Util.missingProperty("uid", "uid", reader)
    }
    if (relMod == null) {
        throw Util.missingProperty("rel_mod", "rel_mod", reader)
    }
    if (username == null) {
        throw Util.missingProperty("username", "username", reader)
    }
    // Every local is non-null here, so the named arguments pass the checked values straight to the
    // constructor.
    return RecommendUserInfoEntity(
        avatar = avatar,
        fans = fans,
        isFollow = isFollow,
        isSpokesman = isSpokesman,
        spokesmanContent = spokesmanContent,
        uid = uid,
        relMod = relMod,
        username = username
    )
  }

  /**
   * A null entity throws rather than writing JSON null; callers needing null output must wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: RecommendUserInfoEntity?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatar)
    writer.name("fans")
    stringAdapter.toJson(writer, value_.fans)
    writer.name("is_follow")
    booleanAdapter.toJson(writer, value_.isFollow)
    writer.name("is_spokesman")
    booleanAdapter.toJson(writer, value_.isSpokesman)
    writer.name("spokesmanContent")
    stringAdapter.toJson(writer, value_.spokesmanContent)
    writer.name("uid")
    intAdapter.toJson(writer, value_.uid)
    writer.name("rel_mod")
    intAdapter.toJson(writer, value_.relMod)
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.endObject()
  }

  /**
   * The text is 45 characters long, matching the capacity given to the builder.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RecommendUserInfoEntity").append(')')
  }
}
