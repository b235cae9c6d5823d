/*
 * Declares the Room database holding audio, music and overlay materials, ads, and play and page
 * logs, with one abstract DAO accessor per entity that Room implements.
 */
package jr.yaodian.tv.data.db

import dao.AdsDao
import dao.AudioMaterialDao
import dao.MusicDao
import dao.OverlyMaterialDao
import dao.PageLogDao
import dao.PlayLogDao
import androidx.room.Database
import androidx.room.RoomDatabase
import jr.yaodian.tv.data.model.log.PageLogEntity
import jr.yaodian.tv.data.model.log.PlayLogEntity
import jr.yaodian.tv.data.model.login.AdsEntity
import jr.yaodian.tv.data.model.video.AudioMaterialEntity
import jr.yaodian.tv.data.model.video.MusicEntity
import jr.yaodian.tv.data.model.video.OverlyMaterialEntity

/**
 * Changing any listed entity's schema requires raising version. With exportSchema false, Room
 * writes no schema file.
 */
@Database(
    entities = [AudioMaterialEntity::class, MusicEntity::class, OverlyMaterialEntity::class, AdsEntity::class, PlayLogEntity::class, PageLogEntity::class],
    version = 2, exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun materialDao(): AudioMaterialDao
    abstract fun musicDao(): MusicDao
    abstract fun overlyMaterialDao(): OverlyMaterialDao
    abstract fun adsDao(): AdsDao
    abstract fun playLogDao(): PlayLogDao
    abstract fun pageLogDao(): PageLogDao
}
