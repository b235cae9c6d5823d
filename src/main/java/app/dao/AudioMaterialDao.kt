/*
 * Room data access for the material table: bulk insert with replace, single-row update, and lookup
 * by material type. All calls suspend.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import jr.yaodian.repository.model.video.AudioMaterialEntity

@Dao
interface AudioMaterialDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(materials: List<AudioMaterialEntity>): List<Long>

    @Update
    suspend fun update(material: AudioMaterialEntity): Int

    /**
     * The Int is compared with LIKE, and the bound value has no wildcard. So with 1 a row of type
     * 1 matches and a row of type 10 does not.
     */
    @Query("SELECT * FROM material WHERE material_type LIKE :materialType")
    suspend fun getByType(materialType: Int): List<AudioMaterialEntity>

}
