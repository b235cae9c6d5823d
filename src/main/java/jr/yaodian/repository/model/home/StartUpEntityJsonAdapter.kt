/*
 * Converts StartUpEntity to and from a JSON object with the keys app and version, handing each
 * value to the Moshi adapter for its type. Both fields are optional, so an absent key or a JSON
 * null gives null and nothing is rejected.
 */
package jr.yaodian.repository.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StartUpEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StartUpEntity>() {

  /**
   * selectName returns 0 for app and 1 for version, which matches the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("app", "version")

  private val nullableAppsAdapter: JsonAdapter<Apps?> = moshi.adapter(Apps::class.java,
      emptySet(), "app")

  private val nullableAppUpdateEntityAdapter: JsonAdapter<AppUpdateEntity?> =
      moshi.adapter(AppUpdateEntity::class.java, emptySet(), "version")

  override fun toString(): String = "GeneratedJsonAdapter(" + "StartUpEntity" + ")"

  override fun fromJson(reader: JsonReader): StartUpEntity {
    var app: Apps? = null
    var version: AppUpdateEntity? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // app
            app = nullableAppsAdapter.fromJson(reader)
        }

        1 -> {
          // version
            version = nullableAppUpdateEntityAdapter.fromJson(reader)
        }

          -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Any other key is skipped, name and value, so the reader stays on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StartUpEntity(
        app = app,
        version = version
    )
  }

  override fun toJson(writer: JsonWriter, value: StartUpEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both keys are written every time, whatever their values.
    writer.name("app")
    nullableAppsAdapter.toJson(writer, value.app)
    writer.name("version")
    nullableAppUpdateEntityAdapter.toJson(writer, value.version)
    writer.endObject()
  }
}
