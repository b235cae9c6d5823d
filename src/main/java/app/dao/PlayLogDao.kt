/*
 * Writes one playback log row. A row with an existing key replaces the stored one.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import jr.yaodian.repository.model.log.PlayLogEntity

@Dao
interface PlayLogDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(playLog: PlayLogEntity): Long

}
