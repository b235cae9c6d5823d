/*
 * Converts between JSON objects and AuthInfoEntity with a single string adapter from Moshi.
 * fromJson walks the object's keys, keeps the auth_info value, skips every other key, and builds
 * the entity after the object closes; toJson writes that one key back.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthInfoEntityJsonAdapter(
	moshi: Moshi
) : JsonAdapter<AuthInfoEntity>() {

	private val options: JsonReader.Options = JsonReader.Options.of("auth_info")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "authInfo")

	override fun toString(): String = "GeneratedJsonAdapter(AuthInfoEntity)"

	override fun fromJson(reader: JsonReader): AuthInfoEntity {
		var authInfo: String? = null

		reader.beginObject()
		while (reader.hasNext()) {
			// selectName gives 0 for auth_info and -1 for any other key, whose name and value are
			// both skipped.
			when (reader.selectName(options)) {
				0 -> {
					authInfo = stringAdapter.fromJson(reader)
					if (authInfo == null) {
						throw Util.unexpectedNull("authInfo", "auth_info", reader)
					}
				}
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()

		// A key that never appeared leaves authInfo null and fails here, while an explicit JSON
		// null has already failed inside the loop.
		return AuthInfoEntity(
			authInfo = authInfo ?: throw Util.missingProperty("authInfo", "auth_info", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: AuthInfoEntity?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("auth_info")
		stringAdapter.toJson(writer, value_.authInfo)
		writer.endObject()
	}
}
