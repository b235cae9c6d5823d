/*
 * Writes one page-view log row. A row with an existing key replaces the stored one.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import jr.yaodian.repository.model.log.PageLogEntity

@Dao
interface PageLogDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(pageLog: PageLogEntity): Long

}
