package database

import androidx.room.TypeConverter
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import jr.yaodian.tv.data.model.video.AudioMaterialEntity

/**
 * Room converters of the older version's overlay materials: the material list is stored as JSON
 * text.
 */
class Converters {
    @TypeConverter
    fun materialsToString(list: List<AudioMaterialEntity>?): String = GsonUtils.getGson().toJson(list)

    @TypeConverter
    fun stringToMaterials(json: String): List<AudioMaterialEntity>? =
        GsonUtils.getGson().fromJson(json, object : TypeToken<List<AudioMaterialEntity>>() {}.type)
}
