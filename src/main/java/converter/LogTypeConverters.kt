package converter

import androidx.room.TypeConverter
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import jr.yaodian.tv.data.model.log.TrackEntity

/**
 * Room converters of the older version's page log: its focus track is stored as JSON text.
 */
class LogTypeConverters {
    @TypeConverter
    fun trackToString(list: MutableList<TrackEntity>): String = GsonUtils.getGson().toJson(list)

    @TypeConverter
    fun stringToTrack(json: String): MutableList<TrackEntity> =
        GsonUtils.getGson().fromJson(json, object : TypeToken<MutableList<TrackEntity>>() {}.type)
}
