/*
 * Declares the Room database holding ads, page and play logs, audio, music and overlay materials,
 * and upload transactions. Room generates the implementation, and each abstract method returns one
 * of the generated DAOs.
 */
package jr.yaodian.repository.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.dao.AdsDao
import app.dao.AudioMaterialDao
import app.dao.MusicDao
import app.dao.OverlyDao
import app.dao.PageLogDao
import app.dao.PlayLogDao
import app.dao.UploadTransactionDao
import jr.yaodian.repository.model.home.AdsEntity
import jr.yaodian.repository.model.log.PageLogEntity
import jr.yaodian.repository.model.log.PlayLogEntity
import jr.yaodian.repository.model.upload.UploadTransaction
import jr.yaodian.repository.model.video.AudioMaterialEntity
import jr.yaodian.repository.model.video.MusicEntity
import jr.yaodian.repository.model.video.OverlyMaterialEntity

/**
 * Version 4 must be raised whenever an entity's schema changes, or Room fails when opening an
 * existing database; exportSchema false means no schema JSON is written.
 */
@Database(
    entities = [AdsEntity::class, PageLogEntity::class, PlayLogEntity::class, AudioMaterialEntity::class, MusicEntity::class, OverlyMaterialEntity::class, UploadTransaction::class],
    version = 4,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun adsDao(): AdsDao
    abstract fun pageLogDao(): PageLogDao
    abstract fun playLogDao(): PlayLogDao
    abstract fun audioMaterialDao(): AudioMaterialDao
    abstract fun musicDao(): MusicDao
    abstract fun overlyMaterialDao(): OverlyDao
    abstract fun uploadTransactionDao(): UploadTransactionDao
}
