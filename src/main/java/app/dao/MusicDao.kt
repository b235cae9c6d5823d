/*
 * Room data access for the music table: insert one or many rows, replacing on key conflict, update
 * one row, and read every row. All calls suspend.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import jr.yaodian.repository.model.video.MusicEntity

@Dao
interface MusicDao {

    /**
     * Returns the SQLite row id of the inserted or replacing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(music: MusicEntity): Long

    @Update
    suspend fun update(music: MusicEntity): Int

    @Query("SELECT * FROM music")
    suspend fun getAll(): List<MusicEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(musics: List<MusicEntity>): List<Long>
}
