/*
 * Room data access for UploadTransaction rows: insert with replace, update, delete of any number
 * of rows, and a full read. All calls suspend.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import jr.yaodian.repository.model.upload.UploadTransaction

@Dao
interface UploadTransactionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(t: UploadTransaction): Long

    @Update
    suspend fun update(t: UploadTransaction): Int

    /**
     * Returns the count of rows actually deleted; passing no arguments deletes nothing and returns
     * 0.
     */
    @Delete
    suspend fun delete(vararg t: UploadTransaction): Int

    @Query("SELECT * FROM UploadTransaction")
    suspend fun getAll(): List<UploadTransaction>
}
