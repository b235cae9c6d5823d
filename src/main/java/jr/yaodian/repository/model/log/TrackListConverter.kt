/*
 * Room converter pair that stores a TrackEntity list as one Gson JSON string and reads it back.
 */
package jr.yaodian.repository.model.log

import androidx.room.TypeConverter
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Stores PageLogEntity's track in one column, in the form MaterialListConverter stores its list.
 */
class TrackListConverter {
    @TypeConverter
    fun objectToString(list: MutableList<TrackEntity>): String {
        return GsonUtils.getGson().toJson(list)
    }

    @TypeConverter
    fun stringToObject(json: String): MutableList<TrackEntity> {
        // The anonymous TypeToken subclass keeps the element type at runtime, so Gson builds
        // TrackEntity items instead of maps.
        val listType: Type = object : TypeToken<List<TrackEntity>>() {
        }.type
        return GsonUtils.getGson().fromJson<MutableList<TrackEntity>>(json, listType)
    }
}
