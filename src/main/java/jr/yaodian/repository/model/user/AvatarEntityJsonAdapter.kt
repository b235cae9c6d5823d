/*
 * Reads and writes AvatarEntity JSON with per-type adapters from Moshi. fromJson records in a bit
 * mask whether isSelected was present. If it was, fromJson calls the plain constructor; otherwise
 * it calls the Kotlin default-argument constructor through reflection, so the false default
 * applies. toJson writes all three keys.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class AvatarEntityJsonAdapter(
	moshi: Moshi
) : JsonAdapter<AvatarEntity>() {

	private val options: JsonReader.Options = JsonReader.Options.of("id", "avatar", "isSelected")

	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
			"id")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"avatar")

	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
			emptySet(), "isSelected")

	/**
	 * Reflective constructor, looked up the first time it is needed and cached; Volatile makes the
	 * cached value visible across threads.
	 */
	@Volatile
	private var constructorRef: Constructor<AvatarEntity>? = null

	override fun toString(): String = "GeneratedJsonAdapter(AvatarEntity)"

	override fun fromJson(reader: JsonReader): AvatarEntity {
		var id: Int? = null
		var avatar: String? = null
		var isSelected: Boolean? = false
		// Starts with all bits set, meaning every defaultable parameter uses its default; only bit
		// value 4, for isSelected, is ever cleared.
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
						reader)
				1 -> avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar",
						"avatar", reader)
				2 -> {
					isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
							"isSelected", reader)
					mask0 = mask0 and 0xfffffffb.toInt()
				}
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Example: JSON containing isSelected clears bit 4, so mask0 equals 0xfffffffb and the
		// direct constructor runs; without that key mask0 stays -1 and the code falls through.
		if (mask0 == 0xfffffffb.toInt()) {
			return AvatarEntity(
					id = id ?: throw Util.missingProperty("id", "id", reader),
					avatar = avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
					isSelected = isSelected!!
			)
		}
		// The parameter types match the synthetic constructor: the three properties, then the int
		// mask, then the marker type.
		val localConstructor: Constructor<AvatarEntity> = this.constructorRef ?:
				AvatarEntity::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
				String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
				Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
		// isSelected still holds its initial false here, but the set mask bit makes the
		// constructor use the default; the trailing null fills the marker slot.
		return localConstructor.newInstance(
				id ?: throw Util.missingProperty("id", "id", reader),
				avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
				isSelected,
				mask0,
				null
		)
	}

	override fun toJson(writer: JsonWriter, value_: AvatarEntity?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		intAdapter.toJson(writer, value_.id)
		writer.name("avatar")
		stringAdapter.toJson(writer, value_.avatar)
		writer.name("isSelected")
		booleanAdapter.toJson(writer, value_.isSelected)
		writer.endObject()
	}
}
