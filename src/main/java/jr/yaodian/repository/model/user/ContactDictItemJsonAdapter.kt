/*
 * Converts ContactDictItem to and from JSON objects keyed name, value and version. fromJson fills
 * three nullable locals while scanning keys, rejects explicit nulls at once, skips unknown keys,
 * and then requires every field before it builds the item. Moshi builds the list adapter for List
 * of ContactDictValue. toJson writes the keys in that fixed order.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ContactDictItemJsonAdapter(
	moshi: Moshi
) : JsonAdapter<ContactDictItem>() {

	private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "version")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

	/**
	 * The parameterized type lets Moshi supply a list adapter that reads and writes each
	 * ContactDictValue element.
	 */
	private val listOfContactDictValueAdapter: JsonAdapter<List<ContactDictValue>> =
			moshi.adapter(Types.newParameterizedType(List::class.java, ContactDictValue::class.java), emptySet(), "value")

	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
			"version")

	override fun toString(): String = "GeneratedJsonAdapter(ContactDictItem)"

	override fun fromJson(reader: JsonReader): ContactDictItem {
		var name: String? = null
		var value_: List<ContactDictValue>? = null
		var version: Int? = null

		reader.beginObject()
		// If a key repeats, the later value overwrites the earlier one, because each branch simply
		// reassigns its local.
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					name = stringAdapter.fromJson(reader)
					if (name == null) {
						throw Util.unexpectedNull("name", "name", reader)
					}
				}
				1 -> {
					value_ = listOfContactDictValueAdapter.fromJson(reader)
					if (value_ == null) {
						throw Util.unexpectedNull("value__", "value", reader)
					}
				}
				2 -> {
					version = intAdapter.fromJson(reader)
					if (version == null) {
						throw Util.unexpectedNull("version", "version", reader)
					}
				}
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()

		// Example: {"name":"a","value":[]} has no version, so version is still null and
		// missingProperty throws; an empty list is accepted.
		return ContactDictItem(
			name = name ?: throw Util.missingProperty("name", "name", reader),
			value = value_ ?: throw Util.missingProperty("value__", "value", reader),
			version = version ?: throw Util.missingProperty("version", "version", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: ContactDictItem?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("name")
		stringAdapter.toJson(writer, value_.name)
		writer.name("value")
		listOfContactDictValueAdapter.toJson(writer, value_.value)
		writer.name("version")
		intAdapter.toJson(writer, value_.version)
		writer.endObject()
	}
}
