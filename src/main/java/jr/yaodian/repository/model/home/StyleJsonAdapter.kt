package jr.yaodian.repository.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Moshi's adapter for [Style]: the same four keys as the older model copy's adapter, which does the reading and writing. */
class StyleJsonAdapter(moshi: Moshi) : JsonAdapter<Style>() {
    private val copy = jr.yaodian.tv.data.model.home.StyleJsonAdapter(moshi)

    override fun fromJson(reader: JsonReader): Style = copy.fromJson(reader).let { Style(it.x, it.y, it.w, it.h) }

    override fun toJson(writer: JsonWriter, value: Style?) =
        copy.toJson(writer, value?.let { jr.yaodian.tv.data.model.home.Style(it.x, it.y, it.w, it.h) })

    override fun toString(): String = "GeneratedJsonAdapter(Style)"
}
