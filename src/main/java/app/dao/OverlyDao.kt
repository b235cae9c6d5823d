/*
 * Room data access for the overly table: a bulk insert that replaces rows on key conflict, a
 * one-row update and a full read, all as suspend calls.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import jr.yaodian.repository.model.video.OverlyMaterialEntity

@Dao
interface OverlyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(overlies: List<OverlyMaterialEntity>): List<Long>

    @Update
    suspend fun update(overly: OverlyMaterialEntity): Int

    @Query("SELECT * FROM overly")
    suspend fun getAll(): List<OverlyMaterialEntity>

}
