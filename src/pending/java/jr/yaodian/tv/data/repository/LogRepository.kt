/*
 * Sends page-view and play logs through the injected service and writes them to the database when
 * a send does not succeed. postPageViewLog and postPlayLog send one entity at a time on the IO
 * dispatcher. When resp.e() is false or the call throws, they store the entity through the DAO.
 * checkLocalLog later reads stored rows of both kinds, signs them with an MD5 of their fields and
 * sends them as one batch. The current scene and the last page time are shared state that every
 * postPageViewLog call reads and moves forward, so page durations depend on the order of those
 * calls.
 */
package jr.yaodian.tv.data.repository

import com.blankj.utilcode.util.EncryptUtils
import ha.b_2
import javax.inject.Inject
import jr.yaodian.tv.data.db.AppDatabase
import jr.yaodian.tv.data.model.log.PageLogEntity
import jr.yaodian.tv.data.model.log.PlayLogEntity
import jr.yaodian.tv.data.network.BaseResp
import jr.yaodian.tv.extension.UserInfoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogRepository @Inject constructor(
	private val service: b_2,
	private val database: AppDatabase
) {
	
	/**
	 * Does nothing when UserInfoManager.f() is false; otherwise play logs go before page logs, and
	 * both results are discarded.
	 */
	suspend fun checkLocalLog() {
		if (!UserInfoManager.f()) {
			return
		}
		checkPlayLog()
		checkPageLog()
	}
	
	/**
	 * 本地PageLogEntity表日志批量上传尝试
	 */
	private suspend fun checkPageLog(): BaseResp<*> {
		return withContext(Dispatchers.IO) {
			try {
				val data = queryPageLogs()
				if (data.isEmpty()) {
					return@withContext BaseResp<Any>(0, "", null)
				}
				// The signature string for scenes "A" with 1200 and "B" with 300 is
				// "A:1200;B:300;", and its MD5 hex string is sent as sign.
				val builder = StringBuilder()
				data.forEach {
					builder.append(it.scene).append(":").append(it.duration).append(";")
				}
				val sign = EncryptUtils.encryptMD5ToString(builder.toString())
				val resp = service.a(mapOf("data" to data), sign)
				// When resp.e() is false the rows are left as they are; only on true is each
				// entity passed to insertPageLog.
				if (!resp.e()) {
					return@withContext resp
				}
				data.forEach { insertPageLog(it) }
				resp
			}
			catch (e: Exception) {
				// Any exception, whether from the query or the network, becomes a -1 response
				// carrying its message instead of being thrown.
				BaseResp<Any>(-1, e.message, null)
			}
		}
	}
	
	/**
	 * 本地PlayLogEntity表日志批量上传尝试
	 */
	private suspend fun checkPlayLog(): BaseResp<*> {
		return withContext(Dispatchers.IO) {
			try {
				val data = queryPlayLogs()
				if (data.isEmpty()) {
					return@withContext BaseResp<Any>(0, "", null)
				}
				val builder = StringBuilder()
				// Signed the same way as page logs, but keyed by videoId.
				data.forEach {
					builder.append(it.videoId).append(":").append(it.duration).append(";")
				}
				val sign = EncryptUtils.encryptMD5ToString(builder.toString())
				val resp = service.b(mapOf("data" to data), sign)
				if (!resp.e()) {
					return@withContext resp
				}
				data.forEach { insertPlayLog(it) }
				resp
			}
			catch (e: Exception) {
				BaseResp<Any>(-1, e.message, null)
			}
		}
	}
	
	private suspend fun insertPageLog(entity: PageLogEntity): Int {
		return database.musicDao.a(entity)
	}
	
	private suspend fun insertPlayLog(entity: PlayLogEntity): Int {
		return database.overlyMaterialDao.a(entity)
	}
	
	private suspend fun queryPageLogs(): List<PageLogEntity> {
		return database.musicDao.b()
	}
	
	private suspend fun queryPlayLogs(): List<PlayLogEntity> {
		return database.overlyMaterialDao.c()
	}
	
	private suspend fun insertPageLogRecord(entity: PageLogEntity): Long {
		return database.musicDao.c(entity)
	}
	
	private suspend fun insertPlayLogRecord(entity: PlayLogEntity): Long {
		return database.overlyMaterialDao.b(entity)
	}
	
	/**
	 * The first page view's duration counts from when this repository was constructed.
	 */
	private var currentPage: String = "K_HOME_RECOMMEND"
	private var lastPageTime: Long = System.currentTimeMillis()
	
	fun getScene(): String {
		return currentPage
	}
	
	fun setScene(scene: String) {
		currentPage = scene
	}
	
	/**
	 * 发送pageLog，若网络有问题则缓存到DB
	 */
	suspend fun postPageViewLog(entity: PageLogEntity) {
		withContext(Dispatchers.IO) {
			if (!UserInfoManager.f()) {
				return@withContext
			}
			try {
				// Views at 10000 and 13500 ms give a duration of 3500. Scene and time advance
				// before sending, so they stay advanced even when the entity ends up stored.
				entity.ref = currentPage
				currentPage = entity.scene
				val time = System.currentTimeMillis()
				entity.duration = time - lastPageTime
				lastPageTime = time
				// Single sends pass entity.cacheKey as the sign instead of an MD5.
				val resp = service.a(mapOf("data" to listOf(entity)), entity.cacheKey)
				if (!resp.e()) {
					insertPageLogRecord(entity)
				}
			}
			catch (e: Exception) {
				insertPageLogRecord(entity)
			}
		}
	}
	
	/**
	 * 发送playLog，若网络有问题则缓存到DB
	 */
	suspend fun postPlayLog(entity: PlayLogEntity): BaseResp<*> {
		return withContext(Dispatchers.IO) {
			if (!UserInfoManager.f()) {
				// Unlike page views, this returns a -1 response and stores nothing.
				return@withContext BaseResp<Any>(-1, "", null)
			}
			try {
				val resp = service.b(mapOf("data" to listOf(entity)), entity.cacheKey)
				if (!resp.e()) {
					insertPlayLogRecord(entity)
				}
				return@withContext resp
			}
			catch (e: Exception) {
				insertPlayLogRecord(entity)
				return@withContext BaseResp<Any>(-1, e.message, null)
			}
		}
	}
	
	companion object

}
