/*
 * Room data access for the advert table. Both insert methods use REPLACE, so a row whose key
 * already exists is swapped for the new one. Every call suspends and must run in a coroutine.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import jr.yaodian.repository.model.home.AdsEntity

@Dao
interface AdsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(ads: AdsEntity): Long

    @Update
    suspend fun update(ads: AdsEntity): Int

    @Query("SELECT * FROM advert")
    suspend fun getAll(): List<AdsEntity>

    /**
     * Deletes by primary key and returns how many rows were removed; a row that is not found adds
     * nothing to the count.
     */
    @Delete
    suspend fun delete(vararg ads: AdsEntity): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(ads: List<AdsEntity>): List<Long>
}
