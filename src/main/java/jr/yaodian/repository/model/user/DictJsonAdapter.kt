/*
 * Reads and writes a Dict as one JSON object with nine optional sections, one key per section.
 * Each section goes through its own item adapter, taken from the Moshi instance at construction.
 * fromJson routes each key to its adapter and keeps the last value seen, and a section whose key
 * never appears stays null. toJson emits all nine keys in a fixed order.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DictJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Dict>() {
  /**
   * The position of each name is the number selectName returns for it, so the branches 0 to 8 in
   * fromJson must follow this exact order; a new section needs a name appended here, an adapter
   * and a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("host",
      "sdk", "video", "mymenu", "entry", "contact", "release", "app", "res")

  /**
   * The last argument is the field name Moshi puts in error messages; the adapter itself is chosen
   * by type.
   */
  private val hostDictItemAdapter: JsonAdapter<HostDictItem?> =
      moshi.adapter(HostDictItem::class.java, emptySet(), "host")

  private val sdkDictItemAdapter: JsonAdapter<SdkDictItem?> =
      moshi.adapter(SdkDictItem::class.java, emptySet(), "sdk")

  private val videoDictItemAdapter: JsonAdapter<VideoDictItem?> =
      moshi.adapter(VideoDictItem::class.java, emptySet(), "video")

  private val myMenuDictItemAdapter: JsonAdapter<MyMenuDictItem?> =
      moshi.adapter(MyMenuDictItem::class.java, emptySet(), "mymenu")

  private val entryDictItemAdapter: JsonAdapter<EntryDictItem?> =
      moshi.adapter(EntryDictItem::class.java, emptySet(), "entry")

  private val contactDictItemAdapter: JsonAdapter<ContactDictItem?> =
      moshi.adapter(ContactDictItem::class.java, emptySet(), "contact")

  private val releaseDictItemAdapter: JsonAdapter<ReleaseDictItem?> =
      moshi.adapter(ReleaseDictItem::class.java, emptySet(), "release")

  private val appDictItemAdapter: JsonAdapter<AppDictItem?> =
      moshi.adapter(AppDictItem::class.java, emptySet(), "app")

  private val resDictItemAdapter: JsonAdapter<ResDictItem?> =
      moshi.adapter(ResDictItem::class.java, emptySet(), "res")

  override fun toString(): String = "GeneratedJsonAdapter(Dict)"

  override fun fromJson(reader: JsonReader): Dict {
    // Consumes the opening brace, so the reader must be at a JSON object before anything is read.
    reader.beginObject()
    var host: HostDictItem? = null
    var sdk: SdkDictItem? = null
    var video: VideoDictItem? = null
    var mymenu: MyMenuDictItem? = null
    var entry: EntryDictItem? = null
    var contact: ContactDictItem? = null
    var release: ReleaseDictItem? = null
    var app: AppDictItem? = null
    var res: ResDictItem? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName gave -1 because the key is none of the nine names, so the name and its
          // whole value, nested content included, are skipped; for {"host":{...},"x":1} only host
          // is set and the other eight stay null.
          reader.skipName()
          reader.skipValue()
        }
        0 -> host = hostDictItemAdapter.fromJson(reader)
        1 -> sdk = sdkDictItemAdapter.fromJson(reader)
        2 -> video = videoDictItemAdapter.fromJson(reader)
        3 -> mymenu = myMenuDictItemAdapter.fromJson(reader)
        4 -> entry = entryDictItemAdapter.fromJson(reader)
        5 -> contact = contactDictItemAdapter.fromJson(reader)
        6 -> release = releaseDictItemAdapter.fromJson(reader)
        7 -> app = appDictItemAdapter.fromJson(reader)
        8 -> res = resDictItemAdapter.fromJson(reader)
      }
    }
    // Consumes the closing brace, leaving the caller's reader just past this object.
    reader.endObject()
    return Dict(
        host = host,
        sdk = sdk,
        video = video,
        mymenu = mymenu,
        entry = entry,
        contact = contact,
        release = release,
        app = app,
        res = res
    )
  }

  override fun toJson(writer: JsonWriter, dict: Dict?) {
    // A null Dict is refused; a nullable slot must wrap this adapter with nullSafe(), which
    // handles null before this method runs.
    if (dict == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("host")
    hostDictItemAdapter.toJson(writer, dict.host)
    writer.name("sdk")
    sdkDictItemAdapter.toJson(writer, dict.sdk)
    writer.name("video")
    videoDictItemAdapter.toJson(writer, dict.video)
    writer.name("mymenu")
    myMenuDictItemAdapter.toJson(writer, dict.mymenu)
    writer.name("entry")
    entryDictItemAdapter.toJson(writer, dict.entry)
    writer.name("contact")
    contactDictItemAdapter.toJson(writer, dict.contact)
    writer.name("release")
    releaseDictItemAdapter.toJson(writer, dict.release)
    writer.name("app")
    appDictItemAdapter.toJson(writer, dict.app)
    writer.name("res")
    resDictItemAdapter.toJson(writer, dict.res)
    writer.endObject()
  }
}
