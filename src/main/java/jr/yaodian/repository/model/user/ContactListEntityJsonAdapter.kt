/*
 * Converts a ContactListEntity to and from a JSON object holding a contact_ver string and a
 * contact_list array. The list adapter hands each array element to Moshi's ContactEntity adapter,
 * so per-contact rules such as a required uid and a defaulted policy apply inside the list. An
 * error in any element fails the whole read.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class ContactListEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContactListEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contact_ver", "contact_list")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "contactVer")

  /**
   * Built from a parameterized List<ContactEntity> type so that Moshi can pick the element
   * adapter; a plain List class would not carry the element type.
   */
  private val listOfContactEntityAdapter: JsonAdapter<List<ContactEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContactEntity::class.java), emptySet(),
      "contactList")

  override fun toString(): String = "GeneratedJsonAdapter(ContactListEntity)"

  override fun fromJson(reader: JsonReader): ContactListEntity {
    var contactVer: String? = null
    var contactList: List<ContactEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> contactVer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contactVer",
            "contact_ver", reader)
        1 -> contactList = listOfContactEntityAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("contactList", "contact_list", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Missing keys are detected only after the object closes, so an empty object fails on
    // contact_ver first.
    reader.endObject()
    return ContactListEntity(
        contactVer = contactVer ?: throw Util.missingProperty("contactVer", "contact_ver", reader),
        contactList = contactList ?: throw Util.missingProperty("contactList", "contact_list",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ContactListEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contact_ver")
    stringAdapter.toJson(writer, value.contactVer)
    writer.name("contact_list")
    listOfContactEntityAdapter.toJson(writer, value.contactList)
    writer.endObject()
  }
}
