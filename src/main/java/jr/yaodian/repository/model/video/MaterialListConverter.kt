/*
 * Lets Room store a list of AudioMaterialEntity in one text column by writing it as a Gson JSON
 * array and parsing it back, with a TypeToken keeping the element type for reading.
 */
package jr.yaodian.repository.model.video

import androidx.room.TypeConverter
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class MaterialListConverter {
    @TypeConverter
    fun objectToString(list: MutableList<AudioMaterialEntity?>): String {
        return GsonUtils.getGson().toJson(list)
    }

    @TypeConverter
    fun stringToObject(json: String): MutableList<AudioMaterialEntity> {
        val listType: Type = object : TypeToken<List<AudioMaterialEntity>>() {
        }.getType()
        return GsonUtils.getGson().fromJson<MutableList<AudioMaterialEntity>>(json, listType)
    }
}
