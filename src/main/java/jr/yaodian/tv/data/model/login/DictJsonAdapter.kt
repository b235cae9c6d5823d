/*
 * Converts Dict to and from a JSON object by handing each of the five keys to its own nested
 * adapter, looked up once from Moshi when the adapter is constructed. Reading fills local
 * variables key by key and builds the Dict after the object closes, so any absent section stays
 * null. Writing emits the same five names in a fixed order.
 */
package jr.yaodian.tv.data.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

class DictJsonAdapter(moshi: Moshi) : JsonAdapter<Dict>() {

    /**
     * The index of each name here is the branch number in fromJson's when; reordering one without
     * the other sends values to the wrong adapter.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("host", "sdk", "video", "mymenu", "entry")

    /**
     * The third argument is the field name Moshi reports if this adapter lookup fails; each
     * section below follows the same pattern.
     */
    private val dictItemAdapter: JsonAdapter<HostDictItem?> =
        moshi.adapter(HostDictItem::class.java, emptySet<Annotation>(), "host")
    private val sdkItemAdapter: JsonAdapter<SdkDictItem?> =
        moshi.adapter(SdkDictItem::class.java, emptySet<Annotation>(), "sdk")

    private val videoItemAdapter: JsonAdapter<VideoDictItem?> =
        moshi.adapter(VideoDictItem::class.java, emptySet<Annotation>(), "video")

    private val mymenuAdapter: JsonAdapter<MyMenuDictItem?> =
        moshi.adapter(MyMenuDictItem::class.java, emptySet<Annotation>(), "mymenu")

    private val entryAdapter: JsonAdapter<EntryDictItem?> =
        moshi.adapter(EntryDictItem::class.java, emptySet<Annotation>(), "entry")

    override fun fromJson(reader: JsonReader): Dict {
        reader.beginObject()
        var hostItem: HostDictItem? = null
        var sdkItem: SdkDictItem? = null
        var videoItem: VideoDictItem? = null
        var mymenuItem: MyMenuDictItem? = null
        var entryItem: EntryDictItem? = null
        // A key that appears twice overwrites its earlier value, since each branch just reassigns
        // its variable; no key is required, so an empty object yields a Dict of five nulls.
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options without consuming it, which is why
            // that branch skips the name before skipping its value.
            when (reader.selectName(options)) {
                0 -> {
                    hostItem = dictItemAdapter.fromJson(reader)
                }
                1 -> {
                    sdkItem = sdkItemAdapter.fromJson(reader)
                }
                2 -> {
                    videoItem = videoItemAdapter.fromJson(reader)
                }
                3 -> {
                    mymenuItem = mymenuAdapter.fromJson(reader)
                }
                4 -> {
                    entryItem = entryAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Dict(
            host = hostItem,
            sdk = sdkItem,
            video = videoItem,
            mymenu = mymenuItem,
            entry = entryItem
        )
    }

    override fun toJson(writer: JsonWriter, value_: Dict?) {
        // A null Dict is rejected rather than written; callers that need null output must wrap
        // this adapter with nullSafe.
        val value = Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")!!
        writer.beginObject()
        writer.name("host")
        dictItemAdapter.toJson(writer, value.host)
        writer.name("sdk")
        sdkItemAdapter.toJson(writer, value.sdk)
        writer.name("video")
        videoItemAdapter.toJson(writer, value.video)
        writer.name("mymenu")
        mymenuAdapter.toJson(writer, value.mymenu)
        writer.name("entry")
        entryAdapter.toJson(writer, value.entry)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 26 is the exact result length: 21 characters for GeneratedJsonAdapter(
        // plus 4 for Dict plus 1 for the closing parenthesis.
        return buildString(26) {
            append("GeneratedJsonAdapter(").append("Dict").append(')')
        }
    }
}
